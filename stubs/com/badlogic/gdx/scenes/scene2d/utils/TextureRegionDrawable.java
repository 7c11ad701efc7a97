/* Stand-in for libGDX's scene2d.utils TextureRegionDrawable (obfuscated name c.b.a.h.a.c.j): holds a texture region. */
package com.badlogic.gdx.scenes.scene2d.utils;

public class TextureRegionDrawable
{
    public com.badlogic.gdx.graphics.g2d.TextureRegion region;

    public TextureRegionDrawable(com.badlogic.gdx.graphics.g2d.TextureRegion region)
    {
        this.region = region;
    }
}
