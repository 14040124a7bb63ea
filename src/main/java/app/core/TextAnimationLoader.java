/*
 * Reads animation frame layouts from data/script/text_ani.xml into a static map from each
 * animation name to its ordered frames, and serves lookups of one frame by animation and frame
 * name. findFrame loads the file on first use, and clear drops the map so the next lookup rereads
 * it. When a frame gives neither origin, the origin comes from a per-vowel table in
 * getDefaultOffset.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import app.model.AnimationLayout;

import com.badlogic.gdx.utils.SerializationException;
import java.util.HashMap;

public class TextAnimationLoader
{
	private static HashMap<String, Array<AnimationLayout>> animations;

	/**
	 * Returns the first frame in file order whose name matches, or null when the animation or the
	 * frame is unknown.
	 */
	public static AnimationLayout findFrame(String name, String frame)
	{
		if (animations == null)
			load();
		
		Array<AnimationLayout> list = animations.get(name);
		if (list != null && list.size > 0)
		{
			for (int i = 0; i < list.size; ++i)
			{
				if (list.get(i).name.equals(frame))
					return list.get(i);
			}
		}

		return null;
	}
	
	private static Vector2 getDefaultOffset(String name)
	{
		Vector2 result = new Vector2();
		
		if (name.equals("ㅗ") || name.equals("ㅛ") || name.equals("ㅡ"))
			result.set(40, 65);
		else if (name.equals("ㅜ") || name.equals("ㅠ"))
			result.set(40, 70);
		else if (name.equals("ㅘ") || name.equals("ㅙ") || name.equals("ㅚ") || 
				 name.equals("ㅝ") || name.equals("ㅞ") || name.equals("ㅟ") || name.equals("ㅢ"))
			result.set(20, 60);
		else
			result.set(30, 40);
		
		return result;
	}
	
	public static void clear()
	{
		if (animations != null)
		{
			animations.clear();
			animations = null;
		}
	}

	public static void load()
	{
		if (animations == null)
		{
			animations = new HashMap<String, Array<AnimationLayout>>();
		}
		else
		{
			animations.clear();
		}
		
		try
		{
			XmlReader reader = new XmlReader();
			Element root = reader.parse(Gdx.files.internal("data/script/text_ani.xml"));
			
			for (int i = 0; i < root.getChildCount(); ++i)
			{
				Array<AnimationLayout> anis = new Array<AnimationLayout>();
				
				Element ani = root.getChild(i);
				
				String name = ani.getAttribute("name");
								
				for (int n = 0; n < ani.getChildCount(); ++n)
				{
					AnimationLayout layout = new AnimationLayout();
					Element frame = ani.getChild(n);
					
					layout.name = frame.getAttribute("name");
					layout.offsetX = Float.parseFloat(frame.getAttribute("x"));
					layout.offsetY = Float.parseFloat(frame.getAttribute("y"));
					// An absent dx or dy reads as -1. The defaults replace them only when both are
					// -1, so a frame with just one of them keeps -1 on the other axis.
					layout.originX = Float.parseFloat(frame.getAttribute("dx", "-1"));
					layout.originY = Float.parseFloat(frame.getAttribute("dy", "-1"));
					if (layout.originX == -1 && layout.originY == -1)
					{
						Vector2 def = getDefaultOffset(layout.name);
						layout.originX = def.x;
						layout.originY = def.y;
					}
					
					layout.scale = Float.parseFloat(frame.getAttribute("ziyinScale", "1"));
					
					anis.add(layout);
				}
				
				// A later animation with the same name replaces the earlier one.
				animations.put(name, anis);
			}
		}
		catch (SerializationException e)
		{
			// A parse error is only printed. The map stays non-null with whatever was added before
			// the error, so findFrame does not retry loading.
			e.printStackTrace();
		}
	}
}
