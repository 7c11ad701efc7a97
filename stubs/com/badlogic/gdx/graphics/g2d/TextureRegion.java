/* Stand-in for libGDX's TextureRegion (obfuscated name c.b.a.e.a.k): a whole texture as a region. */
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion
{
    public com.badlogic.gdx.graphics.Texture texture;

    public TextureRegion(com.badlogic.gdx.graphics.Texture texture)
    {
        this.texture = texture;
    }
}
