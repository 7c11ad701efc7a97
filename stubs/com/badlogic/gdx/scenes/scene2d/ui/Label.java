/* Stand-in for libGDX's scene2d.ui Label: text in a StringBuilder, a font and a colour; no layout, draws nothing. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor
{
    /** A StringBuilder. */
    public Object text;
    public BitmapFont font;

    public Label(CharSequence text, BitmapFont font, Color color)
    {
        this.text = new StringBuilder(text == null ? "" : text);
        this.font = font;
        // Set as the actor colour; libGDX keeps the font colour in the LabelStyle.
        if (color != null)
        {
            this.color.set(color);
        }
    }

    /** Replaces the text. */
    public void setText(String text)
    {
        StringBuilder builder = (StringBuilder) this.text;
        builder.setLength(0);
        builder.append(text == null ? "" : text);
    }
}
