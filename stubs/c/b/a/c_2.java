/* Stand-in for libGDX's Files (obfuscated name c.b.a.c_2) with its FileType enum (a_2): hands out handles to the app's files. */
package c.b.a;

public interface c_2
{
    /** getFileHandle(path, type) */
    c.b.a.d.a_2 a(String path, a_2 type);

    /** internal(path) */
    c.b.a.d.a_2 b(String path);

    /** FileType */
    enum a_2
    {
        Internal
    }
}
