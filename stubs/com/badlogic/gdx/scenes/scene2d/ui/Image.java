/* Stand-in for libGDX's scene2d.ui Image (obfuscated name c.b.a.h.a.b.c_2): an actor showing a drawable; draws nothing. */
package com.badlogic.gdx.scenes.scene2d.ui;

public class Image extends com.badlogic.gdx.scenes.scene2d.Actor
{
    public com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable drawable;
    public boolean flipX, flipY;

    /** Sized to the texture, like libGDX's Image(Texture). */
    public Image(com.badlogic.gdx.graphics.Texture texture)
    {
        this.drawable = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.TextureRegion(texture));
        setSize(texture.width, texture.height);
    }

    /** setDrawable. */
    public void setDrawable(com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable drawable)
    {
        this.drawable = drawable;
    }
}
