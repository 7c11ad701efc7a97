/* Stand-in for libGDX's TextureRegion: a whole texture as a region. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion
{
    public Texture texture;

    public TextureRegion(Texture texture)
    {
        // Only the texture is kept, even a null one; libGDX rejects null and sets the region to
        // cover the whole texture.
        this.texture = texture;
    }
}
