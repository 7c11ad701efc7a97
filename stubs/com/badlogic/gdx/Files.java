/* Stand-in for libGDX's Files (obfuscated name c.b.a.c_2) with its FileType enum (a_2): hands out handles to the app's files. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files
{
    /** getFileHandle(path, type) */
    FileHandle getFileHandle(String path, FileType type);

    /** internal(path) */
    FileHandle internal(String path);

    /** FileType */
    enum FileType
    {
        Internal
    }
}
