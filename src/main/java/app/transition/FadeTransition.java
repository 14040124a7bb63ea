/*
 * Draws a two-frame slide transition: one texture stays fixed while the other moves by an amount
 * set by percent and direction. A single shared instance is reconfigured by every obtain call, so
 * each call overwrites the settings of the previous one.
 */
package app.transition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;

public class FadeTransition implements Transition {
    private float duration;
    private int direction;
    private boolean reverse;
    private Interpolation interpolation;

    private static final FadeTransition instance = new FadeTransition();

    public static FadeTransition obtain(float duration, int direction, boolean reverse, Interpolation interpolation) {
        instance.duration = duration;
        instance.direction = direction;
        instance.reverse = reverse;
        instance.interpolation = interpolation;
        return instance;
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public void draw(Batch batch, Texture firstFrame, Texture secondFrame, float percent) {
        float x = 0;
        float y = 0;
        float width = firstFrame.getWidth();
        float height = firstFrame.getHeight();

        // With a null interpolation, percent stays linear.
        if (interpolation != null) {
            percent = interpolation.apply(percent);
        }

        // 1, 2: horizontal slide; 3, 4: vertical slide
        switch (direction) {
            // Take direction 1 with width 800. Without reverse, x goes from 800 at percent 0 to 0
            // at 1, sliding the second frame in from the right. With reverse, the first frame
            // slides from 0 to −800 over the second.
            case 1 : x = - width * percent;
                if (!reverse) x += width;
                break;
            case 2 : x = width * percent;
                if (!reverse) x -= width;
                break;
            case 3 : y = height * percent;
                if (!reverse) y -= height;
                break;
            case 4 : y = - height * percent;
                if (!reverse) y += height;
                break;
            // Any other direction leaves x and y at 0, so the moving frame covers the fixed one
            // from the start.
            default: break;
        }

        // Reverse swaps the roles, so the second frame stays fixed and the first one moves.
        Texture texture1 = reverse ? secondFrame : firstFrame;
        Texture texture2 = reverse ? firstFrame : secondFrame;

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The batch is begun and ended here, so the caller must not already have it open.
        batch.begin();
        // Both draws pass flipY true and scale each texture to firstFrame's width and height.
        batch.draw(texture1, 0, 0, 0,0, width, height, 1, 1, 0, 0, 0, firstFrame.getWidth(), firstFrame.getHeight(), false, true);
        batch.draw(texture2, x, y, 0, 0, width, height, 1, 1, 0, 0, 0, secondFrame.getWidth(), secondFrame.getHeight(), false, true);
        batch.end();
    }
}
