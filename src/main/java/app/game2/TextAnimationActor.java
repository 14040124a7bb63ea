/*
 * Plays a letter as two one-second frame sequences inside a scene2d actor. setLetter loads the
 * base frames from SyllableFrames, the overlay frames from the shared atlas, and a layout from
 * TextAnimationLoader. act runs the base clock until its sequence ends, and only then the overlay
 * clock, so the two play one after the other. draw renders both from their current clocks at
 * positions shifted by the layout, and draws nothing until a layout has been found.
 */
package app.game2;

import app.core.GlobalAssets;
import app.core.TextAnimationLoader;
import app.hangul.frames.SyllableFrames;
import app.model.AnimationLayout;
import app.model.FayinEntry;

import app.graphics.TextureUtils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class TextAnimationActor extends Actor {
	private Animation<TextureRegion> overlayAnimation = null;
	private Animation<TextureRegion> baseAnimation = null;
	/**
	 * Playback clocks in seconds. act advances at most one of them per frame, and setLetter and
	 * reset set both back to zero.
	 */
	private float baseTime = 0f;
	private float overlayTime = 0f;
	private int baseFrameCount = 0;
	private int overlayFrameCount = 0;
	private AnimationLayout layout = null;


	public void setLetter(FayinEntry entry) {
		baseTime = 0f;
		overlayTime = 0f;

		Array<TextureRegion> overlayFrames = null;
		Array<TextureRegion> baseFrames = SyllableFrames.loadFrames(entry);

		overlayFrames = new Array<TextureRegion>();
		// Prefix of the overlay region names. Each listed letter maps to its own prefix, and any
		// other letter keeps this default.
		String name = "a_";
		if(entry.getLetter().equals("\u3151")) {
			name = "ya";
		} else if(entry.getLetter().equals("\u3153")) {
			name = "eu";
		} else if(entry.getLetter().equals("\u3155")) {
			name = "yeu";
		} else if(entry.getLetter().equals("\u3157")) {
			name = "oh";
		} else if(entry.getLetter().equals("\u315b")) {
			name = "yo";
		} else if(entry.getLetter().equals("\u315c")) {
			name = "wu";
		} else if(entry.getLetter().equals("\u3160")) {
			name = "yu";
		} else if(entry.getLetter().equals("\u3161")) {
			name = "eee";
		} else if(entry.getLetter().equals("\u3163")) {
			name = "yi";
		}else if(entry.getLetter().equals("\u3150")) {
			name = "eh";
		} else if(entry.getLetter().equals("\u3152")) {
			name = "yeh";
		} else if(entry.getLetter().equals("\u3154")) {
			name = "ehhh";
		} else if(entry.getLetter().equals("\u3156")) {
			name = "yeah";
		} else if(entry.getLetter().equals("\u3158")) {
			name = "wa";
		} else if(entry.getLetter().equals("\u3159")) {
			name = "we";
		} else if(entry.getLetter().equals("\u315a")) {
			name = "weee";
		} else if(entry.getLetter().equals("\u315d")) {
			name = "wo";
		} else if(entry.getLetter().equals("\u315e")) {
			name = "woe";
		} else if(entry.getLetter().equals("\u315f")) {
			name = "woeee";
		} else if(entry.getLetter().equals("\u3162")) {
			name = "eueee";
		}

		// Collects numbered regions in order, for example prefix ya gives ya01_, ya02_ and so on.
		// It stops at the first number with no region, so a gap in the numbering cuts the sequence
		// short.
		for(int i=0; true; i++) {
			TextureAtlas.AtlasRegion subRegion = TextureUtils.findRegion(GlobalAssets.getInstance().fayinAnimationAtlas, String.format(Locale.US, "%s%02d_", name, i+1));
			if(subRegion == null) {
				break;
			}
			overlayFrames.add(subRegion);
		}


		// set animation
		baseFrameCount = baseFrames.size;
		overlayFrameCount = overlayFrames.size;


		// Frame duration is the reciprocal of the frame count, so each sequence lasts one second
		// whatever its length. REVERSED shows the last frame first and holds the first frame once
		// the time has run past the end.
		baseAnimation = new Animation<TextureRegion>(1f / baseFrameCount, baseFrames, Animation.PlayMode.REVERSED);
		overlayAnimation = new Animation<TextureRegion>(1f / overlayFrameCount, overlayFrames, Animation.PlayMode.REVERSED);

		layout = TextAnimationLoader.findFrame(entry.getName(), entry.getLetter());


		setVisible(true);
		// Fixed 150 by 150 bounds with the origin at the centre, 75, 75, which draw uses as the
		// pivot for rotation and scale.
		setBounds(0, 0, 150f, 150f);
		setOrigin(getWidth() / 2f, getHeight() / 2f);
	}


	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(!isVisible()) { return; }

		// The tint and the parent alpha are applied before the layout check, so the batch colour
		// changes even when nothing is drawn.
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);

		if(layout == null) {
			return;
		}

		if(overlayAnimation != null) {
			TextureRegion frame = overlayAnimation.getKeyFrame(overlayTime);
			// The overlay is moved by the layout origin and its pivot is pulled back by the same
			// amount, so it turns about the same world point as the base, getX() + offsetX +
			// getOriginX(). It is not multiplied by layout.scale.
			batch.draw(frame,
					getX() + layout.offsetX + layout.originX,
					getY() + layout.offsetY + layout.originY,
					getOriginX() - layout.originX, getOriginY() - layout.originY,
					frame.getRegionWidth(), frame.getRegionHeight(),
					getScaleX(), getScaleY(),
					getRotation());
		}

		if(baseAnimation != null) {
			TextureRegion frame = baseAnimation.getKeyFrame(baseTime);
			// Drawn after the overlay, so the base covers it where they overlap. Only the base
			// takes layout.scale.
			batch.draw(frame,
					getX() + layout.offsetX,
					getY() + layout.offsetY,
					getOriginX(), getOriginY(),
					frame.getRegionWidth(), frame.getRegionHeight(),
					getScaleX() * layout.scale, getScaleY() * layout.scale,
					getRotation());
		}
	}


	public TextAnimationActor() {
		super();

		setName("TextAnimationActor");
	}


	/**
	 * Rewinds both clocks so act plays the base sequence again and then the overlay. The frames
	 * and the layout stay as setLetter left them.
	 */
	public void reset() {
		baseTime = 0f;
		overlayTime = 0f;
	}


	@Override
	public void act(float delta) {
		super.act(delta);

		// The else makes playback sequential: the overlay clock moves only once the base has run
		// its full second, for example about 60 frames at 60 fps before the overlay begins.
		if(baseAnimation != null && !baseAnimation.isAnimationFinished(baseTime)) {
			baseTime += delta;
		} else if(overlayAnimation != null && !overlayAnimation.isAnimationFinished(overlayTime)) {
			overlayTime += delta;
		}
	}
}
