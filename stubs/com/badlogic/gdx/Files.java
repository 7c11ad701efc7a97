/* Stand-in for libGDX's Files (obfuscated name c.b.a.c_2) with its FileType enum (a_2): hands out handles to the app's files. */
package com.badlogic.gdx;

public interface Files
{
    /** getFileHandle(path, type) */
    com.badlogic.gdx.files.FileHandle getFileHandle(String path, FileType type);

    /** internal(path) */
    com.badlogic.gdx.files.FileHandle internal(String path);

    /** FileType */
    enum FileType
    {
        Internal
    }
}
