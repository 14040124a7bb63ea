/*
 * Draws two frame textures into a batch at a given progress.
 */
package app.transition;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

public interface Transition {
    float getDuration();

    void draw(Batch batch, Texture firstFrame, Texture secondFrame, float percent);
}
