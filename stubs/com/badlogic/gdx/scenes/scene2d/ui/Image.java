/* Stand-in for libGDX's scene2d.ui Image: an actor showing a drawable; draws nothing. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Image extends Actor
{
    public TextureRegionDrawable drawable;
    /**
     * Not fields of libGDX's Image; nothing in this stub reads them.
     */
    public boolean flipX, flipY;

    /** Sized to the texture, like libGDX's Image(Texture). */
    public Image(Texture texture)
    {
        this.drawable = new TextureRegionDrawable(new TextureRegion(texture));
        setSize(texture.width, texture.height);
    }

    public void setDrawable(TextureRegionDrawable drawable)
    {
        this.drawable = drawable;
    }
}
