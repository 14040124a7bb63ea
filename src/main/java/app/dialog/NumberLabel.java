/*
 * Draws a string of digits, dots and percent signs as image glyphs, laid out left to right, each
 * one advancing by its region width. Each draw clears a 480 by 30 frame buffer, renders the glyphs
 * into it, then draws the buffer's texture at batch position 0,0. getSize measures the same layout
 * without drawing. setText must be called before getSize, which reads the text without a null
 * check.
 */
package app.dialog;

import app.core.GlobalAssets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import app.graphics.TextureUtils;

import java.util.Locale;

public class NumberLabel extends Actor
		implements Disposable
{
	private String text;
	private FrameBuffer buffer;
	private GlobalAssets assets;
	private Array<TextureRegion> glyphs;
	private TextureRegion glyphRegion;
	
	public NumberLabel() {
		assets = null;
		text = null;
		buffer = null;
		glyphs = null;
		glyphRegion = null;
		
		setName("CustomNumberActor");
		this.assets = GlobalAssets.getInstance();
		// glyphs 0-9 are the digits, 10 is the dot, 11 the percent sign
		glyphs = new Array<TextureRegion>();
		for (int i=0 ; i<10; i++) {
			// The format pads to two digits, so digit 7 looks up num_07_.
			glyphs.add(TextureUtils.findRegion(assets.testImagesAtlas, String.format(Locale.US, "num_%02d_", i)));
		}
		
		glyphs.add(TextureUtils.findRegion(assets.testImagesAtlas, "num_dot"));
		glyphs.add(TextureUtils.findRegion(assets.testImagesAtlas, "num_percent"));
		buffer = new FrameBuffer(Pixmap.Format.RGBA8888, 480, 30, false);
		glyphRegion = new TextureRegion(buffer.getColorBufferTexture());
		// Frame buffer textures are upside down relative to batch coordinates, so the region is
		// flipped vertically.
		glyphRegion.flip(false, true);
		this.setSize(480F, 30F);
	}

	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Null or empty text draws nothing.
		if (text != null && text.length()>0) {
			Color color = this.getColor();
			batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
			buffer.begin();
			// Clearing to transparent each frame keeps glyphs from an earlier, longer text from
			// showing.
			Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			int origx = 0;
			int length = text.length();
			int glyphIdx;
			int i = 0;
			for (;i<length; ++i) {
				glyphIdx = this.glyphIndex(String.valueOf(text.charAt(i)));
				// origx is added to the x position and subtracted from the origin x, so scale and
				// rotation turn every glyph about the same point of the whole label. Example:
				// after glyphs 20 and 15 wide, the third sits at getX()+35 with origin x
				// getOriginX()-35.
				batch.draw(glyphs.get(glyphIdx), (origx+this.getX()), this.getY(), this.getOriginX()-origx, this.getOriginY(),
						glyphs.get(glyphIdx).getRegionWidth(), glyphs.get(glyphIdx).getRegionHeight(),
						this.getScaleX(), this.getScaleY(), this.getRotation());
				origx += glyphs.get(glyphIdx).getRegionWidth();
			}
			buffer.end();
			batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
			batch.draw(glyphRegion, 0.0F, 0.0F);
		}
	}
	
	/**
	 * Maps one character to a glyph index: dot to 10, percent to 11, a digit to its value. Any
	 * other character makes Integer.valueOf throw NumberFormatException.
	 */
	private int glyphIndex(String character)
	{
		if (character.equals("."))
			return 10;
		if (character.equals("%"))
			return 11;
		return Integer.valueOf(character);
	}
	
	/**
	 * Sums glyph widths the same way draw advances, and takes the height of the zero glyph.
	 * Example: text 12% gives the widths of glyphs 1, 2 and 11 added together.
	 */
	public Vector2 getSize()
	{
		Vector2 result = new Vector2();
		int length = text.length();
		int glyphIdx;
		int i = 0;
		int origx = 0;
		for (; i<length; ++i) {
			glyphIdx = this.glyphIndex(String.valueOf(text.charAt(i)));
			origx += glyphs.get(glyphIdx).getRegionWidth();
		}
		result.x = origx;
		result.y = glyphs.get(0).getRegionHeight();
		return result;
	}
	
	/**
	 * Only the local list of regions is cleared; the atlas that owns them is not disposed here,
	 * while the frame buffer is.
	 */
	public void dispose()
	{
		this.assets = null;
		if (this.glyphs != null)
		{
			this.glyphs.clear();
			this.glyphs = null;
		}
		if (this.buffer != null)
		{
			this.buffer.dispose();
			this.buffer = null;
		}
	}

	public void setText(String text) {
		this.text = text;
	}
}
