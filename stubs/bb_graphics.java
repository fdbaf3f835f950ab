package com.ralnero;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's graphics module: Java2D drawing onto the frame being rendered. Images
 * are strips of equal cells side by side, drawn from their top-left corner.
 */
class bb_graphics{
	static bb_app_AppDevice bb_graphics_device;
	static bb_app_AppDevice bb_graphics_renderDevice;
	static bb_graphics_GraphicsContext bb_graphics_context;

	/** Reads data/path from the classpath, a strip of frames cells. */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frames,int t_flags){
		// Throws on a missing file and ignores the flags here, whereas the engine returns null and
		// applies them.
		try{
			return new bb_graphics_Image().g_new(ImageIO.read(bb_graphics.class.getResource("/data/"+t_path)),t_frames);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}

	public static int bb_graphics_DeviceWidth(){
		return bb_graphics_device.f_width;
	}

	public static int bb_graphics_DeviceHeight(){
		return bb_graphics_device.f_height;
	}

	/** Draws the source rect, measured from the frame's cell, at (x, y) turned by rotation degrees and scaled. */
	static int bb_graphics_DrawCell(bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_srcX,int t_srcY,int t_srcW,int t_srcH,int t_frame){
		Graphics2D t_g=bb_graphics_context.f_target;
		AffineTransform t_saved=t_g.getTransform();
		t_g.translate(t_x,t_y);
		t_g.rotate(Math.toRadians(-t_rotation));
		t_g.scale(t_scaleX,t_scaleY);
		int t_cellX=t_frame*t_image.f_width+t_srcX;
		t_g.drawImage(t_image.f_pixels,0,0,t_srcW,t_srcH,t_cellX,t_srcY,t_cellX+t_srcW,t_srcY+t_srcH,null);
		t_g.setTransform(t_saved);
		return 0;
	}

	/**
	 * Not tinted by SetColor here, unlike the engine.
	 */
	public static int bb_graphics_DrawImage(bb_graphics_Image t_image,float t_x,float t_y,int t_frame){
		return bb_graphics_DrawCell(t_image,t_x,t_y,0.0F,1.0F,1.0F,0,0,t_image.f_width,t_image.f_height,t_frame);
	}

	public static int bb_graphics_DrawImage2(bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		return bb_graphics_DrawCell(t_image,t_x,t_y,t_rotation,t_scaleX,t_scaleY,0,0,t_image.f_width,t_image.f_height,t_frame);
	}

	public static int bb_graphics_DrawImageRect(bb_graphics_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,int t_frame){
		return bb_graphics_DrawCell(t_image,t_x,t_y,0.0F,1.0F,1.0F,t_srcX,t_srcY,t_srcW,t_srcH,t_frame);
	}

	public static int bb_graphics_DrawImageRect2(bb_graphics_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		return bb_graphics_DrawCell(t_image,t_x,t_y,t_rotation,t_scaleX,t_scaleY,t_srcX,t_srcY,t_srcW,t_srcH,t_frame);
	}

	/** Draws text in the current colour; the aligns are fractions of its width and height to shift it left and up. */
	public static int bb_graphics_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		// Uses a Java2D font here, not the engine's bitmap font, so text size and look differ.
		Graphics2D t_g=bb_graphics_context.f_target;
		FontMetrics t_metrics=t_g.getFontMetrics();
		t_g.setColor(bb_graphics_context.f_color);
		t_g.drawString(t_text,t_x-t_xalign*t_metrics.stringWidth(t_text),t_y-t_yalign*t_metrics.getHeight()+t_metrics.getAscent());
		return 0;
	}

	public static int bb_graphics_DrawRect(float t_x,float t_y,float t_w,float t_h){
		bb_graphics_context.f_target.setColor(bb_graphics_context.f_color);
		bb_graphics_context.f_target.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}

	public static int bb_graphics_SetColor(float t_r,float t_g,float t_b){
		bb_graphics_context.f_color=new Color((int)t_r,(int)t_g,(int)t_b);
		return 0;
	}

	/** Fills the scissor rect with the colour. */
	public static int bb_graphics_Cls(float t_r,float t_g,float t_b){
		bb_graphics_context.f_target.setColor(new Color((int)t_r,(int)t_g,(int)t_b));
		bb_graphics_context.f_target.fill(bb_graphics_context.f_target.getClip());
		return 0;
	}

	/** Limits drawing to a rect, in the coordinates in force. */
	public static int bb_graphics_SetScissor(float t_x,float t_y,float t_w,float t_h){
		bb_graphics_context.f_target.setClip(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}

	public static int bb_graphics_Translate(float t_x,float t_y){
		bb_graphics_context.f_target.translate(t_x,t_y);
		return 0;
	}

	public static int bb_graphics_Scale(float t_x,float t_y){
		bb_graphics_context.f_target.scale(t_x,t_y);
		return 0;
	}
}
