/* Stand-in for libGDX's Files with its FileType enum: hands out handles to the app's files. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files
{
    FileHandle getFileHandle(String path, FileType type);

    FileHandle internal(String path);

    /** FileType */
    enum FileType
    {
        /**
         * Only Internal here; libGDX's FileType also lists Classpath, External, Absolute and
         * Local.
         */
        Internal
    }
}
