/*
 * Static helpers over libGDX for atlas lookup, loading textures from internal files, and formatted
 * logging through Gdx.app.
 */
package app.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureUtils {

    /**
     * @return the region, or null when the atlas has none of that name.
     */
    public static AtlasRegion findRegion(TextureAtlas atlas, String name) {
        return atlas.findRegion(name);
    }

    /**
     * Same lookup as findRegion, so an unknown name gives null here too rather than an exception.
     */
    public static AtlasRegion getRegion(TextureAtlas atlas, String name) {
        return findRegion(atlas, name);
    }

    public static Texture loadTexture(String path) {
        // Each call creates a new texture from the internal file; the caller owns it and must
        // dispose it.
        return new Texture(Gdx.files.internal(path));
    }

    /**
     * The region covers a texture of its own; the caller disposes getTexture().
     */
    public static TextureRegion loadRegion(String path) {
        return new TextureRegion(loadTexture(path));
    }

    public static void log(String tag, String format, Object... args) {
        Gdx.app.log(tag, String.format(format, args));
    }
}
