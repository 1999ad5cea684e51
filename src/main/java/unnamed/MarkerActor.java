/*
 * Defines a scene2d Group that draws a marker from atlas regions, placed and rotated by one of two
 * constructors. applyKind sets the current kind, queues scale and tint animations, and remembers
 * an earlier kind so it can be restored later. draw picks sprites and colors from that kind, the
 * shared tint field and the optional topColor and bottomColor. The small Runnable classes in this
 * package write tint from inside queued actions, so a tint change lands at a set step of an
 * animation. shake plays a sound and queues a flicker or a wobble.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public final class MarkerActor extends Group
{
   /**
    * kind is the kind draw reads, which can be a restored earlier kind rather than the argument
    * last passed to applyKind; side picks the rotation in the first constructor.
    */
   int kind, side;
   /**
    * Base color for draw; it is not the actor's own color, so Actions.color animations do not
    * reach it, and only applyKind and the tint Runnables change it.
    */
   Color tint = Color.valueOf("FFFFFF");
   public int counter = 0, toggleState;
   public float spacing, span;
   private float offsetX;
   public boolean active = false;
   /**
    * Last kind passed to applyKind other than 55, 56, 123 and 321, used when 123 or 321 asks to
    * restore it.
    */
   private int lastKind;
   /**
    * Index into partRegions for an overlay sprite; 0 means no overlay is drawn.
    */
   public int variant = 0;
   /**
    * When both are set they replace the default yellow tail and red head colors in draw.
    */
   public Color topColor = null, bottomColor = null;
   
   /**
    * Example: column 2 with offsetX 10 gives spacing 128, span 330, and this.offsetX 256 + 10 =
    * 266. Column 0 ignores the argument except that -1 selects -120 instead of 60.
    */
   public MarkerActor(int side, int kind, int column, float offsetX)
   {
      new ViewUtils();
      setDebug(false);
      this.side = side;
      this.setWidth(320);
      this.setHeight(80);
      applyKind(kind);
      // With height 80 and width 320 this gives spacing 128 and span 330.
      spacing = this.getHeight() * 1.6f;
      span = this.getWidth() + 10f;
      this.offsetX = 0;
      if(column > 0)
         this.offsetX = spacing * column;
      if(column == 0)
         this.offsetX = -(spacing * 0.1f);
      this.offsetX += offsetX;
      // On a new actor Y starts at 0, so this moves it to -40 and centers the 80-high box on the
      // line y = 0.
      this.setY(this.getY() - (this.getHeight() / 2f));
      if(column == 0)
      {
         this.offsetX = 60;
         if(offsetX == -1) this.offsetX = -(this.offsetX * 2f);
      }
         
      // Sides other than 1, 4, 5, 8 and 9 leave the rotation at 0 and X unchanged.
      switch(side)
      {
         case 1:
            this.setRotation(90f);
            // Shifts left by half of span, 165, so that an offsetX of 0 puts the box about its
            // center.
            this.setX(-span * 0.5f + this.offsetX);
         break;
         case 8:
            this.setRotation(50f);
          this.setX(-span * 0.5f + this.offsetX);
         break;
         case 9:
            this.setRotation(-50f);
          this.setX(-span * 0.5f + this.offsetX);
         break;
         case 4:
            this.setRotation(70f);
            // Unlike the other sides this keeps the current X, which is 0 on a new actor, so X
            // becomes 0.75 times offsetX.
            this.setX(this.getX() + this.offsetX * 0.75f);
            break;
         case 5:
            this.setRotation(-70f);
            this.setX(-span * 0.5f + this.offsetX);
          break;
      }
      // The origin has to be centered, because draw passes it as the pivot for scale and rotation.
      this.setOrigin(Align.center);
        this.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
   };
   /**
    * Example: with y = -1 the Y steps are 0 - 32 = -32, then -32 + 138 = 106, then 106 * -1 =
    * -106. Any xOffset above 0 sets X to -50.
    */
   public MarkerActor(float angle, float y, int kind, int xOffset)
   {
      new ViewUtils();
      this.rotateBy(angle);
       this.setWidth(256);
      this.setHeight(64);
      applyKind(kind);
      spacing = 20;
      span = this.getWidth() + spacing;
        this.setWidth(256);
      this.setHeight(64);
      applyKind(kind);
      spacing = 20;
      span = this.getWidth() + spacing;
      if(xOffset > 0)
         this.setX(-50f);
      this.setY(this.getY() - (this.getHeight() / 2f));
      this.setY(this.getY() + span * 0.5f);
      this.setY(this.getY() * y);
      this.setOrigin(Align.center);
        this.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
   };
   
   /**
    * Example: applyKind(10), then applyKind(55), then applyKind(123) leaves kind at 10 and replays
    * the kind 10 animation, because the switch reads this.kind and not the argument.
    */
   public void applyKind(int kind)
   {
      if(kind == 123 || kind == 321) this.kind = lastKind;
      else
         this.kind = kind;
      // Kinds 55, 56, 123 and 321 are not remembered, so restoring always goes back to a kind
      // outside that set.
      if(kind != 55 && kind != 123 && kind != 321 && kind != 56) lastKind = kind;
      switch(this.kind)
      {
         case 0:
            // Black at about 25% alpha (0x40 of 255).
            tint = Color.valueOf("00000040");
            break;
         case 1:
            // The scale snaps to 0.85 and then grows back to 1 over 0.2 s. ResetTintWhite sets
            // tint to white right away, while the color action only fades the actor color, which
            // draw does not use.
            this.addAction(Actions.sequence(  Actions.scaleTo(0.85f,0.85f), 
                                              Actions.parallel( Actions.scaleTo(1,1,0.2f),
                                          Actions.color(Color.valueOf("FFFFFF"), 0.3f),
                                                              Actions.delay(0f, Actions.run(new ResetTintWhite(this))) )
                                           ));
            break;
         case 10:
            // The zero-length color action and ResetTintFaint both apply black at about 10% alpha;
            // after that the scale pops 1.3 to 1 to 1.1 to 1 over 0.3 s.
            this.addAction(Actions.sequence(  Actions.color(Color.valueOf("0000001A"), 0f),
                                              Actions.delay(0f, Actions.run(new ResetTintFaint(this))),
                                              Actions.scaleTo(1.3f,1.3f),
                                              Actions.scaleTo(1,1,0.1f), 
                                              Actions.scaleTo(1.1f,1.1f,0.1f),
                                              Actions.scaleTo(1,1,0.1f)
                                           ));                                                                          
            break;
            case 11:
            // Same 0.3 s scale pop as kind 10, but with no tint change.
            this.addAction(Actions.sequence(  Actions.delay(0f, Actions.run(new NoOpRunnable())),
                                              Actions.scaleTo(1.3f,1.3f),
                                              Actions.scaleTo(1,1,0.1f), 
                                              Actions.scaleTo(1.1f,1.1f,0.1f),
                                              Actions.scaleTo(1,1,0.1f)
                                           ));                                                                          
            break;
            case 55:
            // The tint is set to magenta before the same scale pop.
            this.addAction(Actions.sequence(  Actions.color(Color.valueOf("e700d9FF"), 0f),
                                              Actions.delay(0f, Actions.run(new ResetTintMagenta(this))),
                                              Actions.scaleTo(1.3f,1.3f),
                                              Actions.scaleTo(1,1,0.1f), 
                                              Actions.scaleTo(1.1f,1.1f,0.1f),
                                              Actions.scaleTo(1,1,0.1f)
                                           ));
            break;
            case 56:
                  tint = Color.valueOf("0000004D");
            break;
      }
   }
   
   /**
    * Flips between 0 and 1; any value other than 1, for example 5, becomes 1.
    */
   public int toggle()
   {
      if(this.toggleState == 1) this.toggleState = 0;
      else
         this.toggleState = 1;
      return this.toggleState;
   }
   
   @Override
   public void draw(Batch batch, float dt)
   {
      // tint is the default color; the branches below either blend it with a part color or replace
      // it.
      batch.setColor(tint);
      if(kind == 99)
      {
            batch.setColor(Color.valueOf("000000FF"));
            // Kind 99 draws only the burned sprite, in opaque black.
            batch.draw(Assets.INSTANCE.spriteAtlas.burnedMatch, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
      }
      else if(kind == 56)
      {
            batch.setColor(Color.valueOf("000000FF"));
      }
      else if(kind == 77)
      {
            batch.setColor(Color.valueOf("000000FF"));
      }
      else if(kind == 10)
      {
            if(topColor != null && bottomColor != null)
            {
               // Both parts are blended with tint by ViewUtils.blendColors, so a faint tint
               // darkens the custom colors as well.
               batch.setColor(ViewUtils.blendColors(tint, topColor));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(ViewUtils.blendColors(tint, bottomColor));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
            else
            {
               batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ff0000FF")));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
                  batch.draw(Assets.INSTANCE.spriteAtlas.matchFrame, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
      }
      else if(kind == 11)
      {
         // Kind 11 uses the raw colors without tint and draws nothing while topColor is null; the
         // overlay reuses the tail color, and a white highlight goes on top.
         if(topColor != null)
         {
            batch.setColor(topColor);
            batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
                  // draw variant if applicable
                  if(variant != 0)
                     batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[variant], getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(bottomColor);
            batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(Color.valueOf("FFFFFF"));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchHighlight, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
         }
         
      }
      else if(kind == 0)
      {
            // Tail and head use tint blended with black at about 10% alpha, and the alternate
            // frame is drawn in white at about 10% alpha.
            batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("0000001A")));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("0000001A")));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(Color.valueOf("FFFFFF1A"));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchFrameAlt, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
      }
      else
      {
         // Default path for all other kinds: the tail, the head and an optional overlay, then a
         // white frame drawn last so it sits over them.
         if(topColor != null && bottomColor != null)
         {
            batch.setColor(ViewUtils.blendColors(tint, topColor));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(ViewUtils.blendColors(tint, bottomColor));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            // draw variant if applicable
            if(variant != 0)
            {
               // The overlay takes the tail color so that it matches the part it covers.
               batch.setColor(ViewUtils.blendColors(tint, topColor));
               batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[variant], getX(), getY(), getOriginX(), getOriginY(),
               getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
         }
         else
         {
         batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ff0000FF")));
            batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            // draw variant if applicable
            if(variant != 0)
            {
               batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")));
               batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[variant], getX(), getY(), getOriginX(), getOriginY(),
               getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            }
         }
         batch.setColor(Color.valueOf("FFFFFF"));
         batch.draw(Assets.INSTANCE.spriteAtlas.matchFrame, getX(), getY(), getOriginX(), getOriginY(),
                  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
      }
   }
   
   @Override
   public String toString() 
    {
        return "Actor{position=" +    new Vector2(getX()    , getY())         + 
              ", dimension=" +  new Vector2(getWidth(), getHeight())      +
              ", origin=" +   new Vector2(getOriginX(), getOriginY())   + "}";
        }
        
   /**
    * Kind 0 flickers three times: tint goes to black at about 50% alpha, then after 0.03 s to
    * about 30%. Other kinds wobble by +5, -10, +10, -10, +5 degrees, 0.1 s each, which adds up to
    * 0 and so ends at the starting rotation after 0.5 s.
    */
   public void shake()
   {
         AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.wrongMoveSound, 1);
         if(this.kind == 0)
            this.addAction(Actions.repeat(3, Actions.sequence( Actions.delay(0f, Actions.run(new ResetTintShade(this))),
                                                               Actions.delay(0.03f, Actions.run(new ResetTintDim(this))))));
         else
            this.addAction(Actions.sequence( Actions.rotateBy(5, 0.1f, Interpolation.exp5),
                                                 Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
                                                 Actions.rotateBy(10, 0.1f, Interpolation.exp5),
                                                 Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
                                                 Actions.rotateBy(5, 0.1f, Interpolation.exp5) ));
   }
      
}
