/* Stand-in for libGDX's scene2d.utils TextureRegionDrawable: holds a texture region. */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable
{
    public TextureRegion region;

    public TextureRegionDrawable(TextureRegion region)
    {
        // Only the region is kept; libGDX also takes the region's size as the minimum size.
        this.region = region;
    }
}
