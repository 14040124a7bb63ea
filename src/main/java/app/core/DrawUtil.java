/*
 * Static helpers for drawing and coordinates: drawRegion passes its arguments straight to
 * Batch.draw, and drawLine repeats that draw at each integer point of a stepped line. flipY and
 * flipYBelowActor subtract from a fixed 800, and parseScore reads a dotted digit string as an int.
 */
package app.core;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class DrawUtil
{
	static
	{
		new Rectangle(564, 306, 236, 174);
	}

	public static void drawRegion(Batch batch, TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation)
	{
		batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	// Draws the region at every point of a line from start to end (Bresenham-style stepping).
	public static void drawLine(Batch batch, TextureRegion region, float originX, float originY, float w, float h, float scaleX, float scaleY, float rotation, Vector2 start, Vector2 end)
	{
		// Deltas and start are truncated to int. For example, start (0,0) and end (3,1) give
		// length 3 and draw at (0,0), (1,0), (2,0) and (3,1), which is length + 1 draws ending on
		// end.
		int dx = (int)(end.x - start.x);
		int dy = (int)(end.y - start.y);
	    int ax = (int)Math.abs(dx);
	    int ay = (int)Math.abs(dy);
	    int length = Math.max(ax, ay);

	    int x2 = (int)start.x;
	    int y2 = (int)start.y;

	    int cx = 0;
	    int cy = 0;

	    for (int k = 0; k <= length; ++k)
	    {
	        cx += ax;
	        cy += ay;
	        if (cx > length)
	        {
	            cx -= length;
	            x2 += dx > 0 ? 1 : (dx == 0 ? 0 : -1);
	        }
	        if (cy > length)
	        {
	            cy -= length;
	            y2 += dy > 0 ? 1 : (dy == 0 ? 0 : -1);
	        }
	        batch.draw(region, x2, y2, originX, originY, w, h, scaleX, scaleY, rotation);
	    }
	}

	public static float flipY(float y, float h)
	{
		return 800 - (y + h);
	}

	public static float flipYBelowActor(Actor actor, float dy)
	{
		return 800 - (actor.getHeight() + dy);
	}

	public static int parseScore(String score)
	{
		// "1.234" becomes 1234; input that is still not an integer once the dots are gone makes
		// parseInt throw NumberFormatException.
		return Integer.parseInt(score.replace(".", ""));
	}
}
