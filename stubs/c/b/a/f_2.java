/* Stand-in for libGDX's Input (obfuscated name c.b.a.f_2): where the screens register their input processor and ask for the back key. */
package c.b.a;

public interface f_2
{
    /** setCatchBackKey(catchBack) */
    void a(boolean catchBackKey);

    /** setInputProcessor(processor) */
    void a(i_2 processor);

    i_2 getInputProcessor();

    boolean isCatchBackKey();
}
