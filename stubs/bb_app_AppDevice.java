package com.ralnero;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the engine's device on a desktop: one object serves as the app, graphics, input and
 * audio device. Create, update, render, touch and key are plain calls, which the Swing window's
 * timer and listeners use and which tests drive with no screen.
 */
class bb_app_AppDevice{
	final bb_app_App f_app;
	final long f_start=System.currentTimeMillis();
	int f_updateRate=60;
	int f_width=800;
	int f_height=480;
	int f_touchHits;
	float f_touchX;
	float f_touchY;
	final int[] f_keyHits=new int[512];

	bb_app_AppDevice(bb_app_App t_app){
		f_app=t_app;
		bb_graphics.bb_graphics_device=this;
		bb_input.bb_input_device=this;
		bb_audio.bb_audio_device=this;
	}

	public int m_Create(){
		return f_app.m_OnCreate();
	}

	/** One update; the hits counted since the last one are cleared after it. */
	public int m_Update(){
		f_app.m_OnUpdate();
		f_touchHits=0;
		Arrays.fill(f_keyHits,0);
		return 0;
	}

	/** Renders a frame into the target, which is width x height pixels. */
	public int m_Render(Graphics2D t_target,int t_width,int t_height){
		f_width=t_width;
		f_height=t_height;
		t_target.setClip(0,0,t_width,t_height);
		bb_graphics.bb_graphics_context.f_target=t_target;
		f_app.m_OnRender();
		return 0;
	}

	/** A touch of finger 0 at (x, y) in window pixels. */
	public int m_Touch(float t_x,float t_y){
		f_touchX=t_x;
		f_touchY=t_y;
		f_touchHits+=1;
		return 0;
	}

	public int m_Key(int t_key){
		if(t_key<f_keyHits.length){
			f_keyHits[t_key]+=1;
		}
		return 0;
	}

	/** Opens the 800x480 window and runs the app in it until the window closes or error() is called. */
	public int m_Run(){
		SwingUtilities.invokeLater(()->{
			JFrame t_frame=new JFrame("Rooftop runner");
			JPanel t_panel=new JPanel(){
				protected void paintComponent(Graphics t_g){
					m_Render((Graphics2D)t_g,getWidth(),getHeight());
				}
			};
			t_panel.setPreferredSize(new Dimension(800,480));
			t_panel.setFocusable(true);
			t_panel.addMouseListener(new MouseAdapter(){
				// The touch position changes only on a press here, while the engine's desktop
				// touch follows the mouse.
				public void mousePressed(MouseEvent t_e){
					m_Touch(t_e.getX(),t_e.getY());
				}
			});
			t_panel.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent t_e){
					m_Key(t_e.getKeyCode());
				}
			});
			t_frame.add(t_panel);
			t_frame.pack();
			t_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			t_frame.setVisible(true);
			t_panel.requestFocusInWindow();
			m_Create();
			new Timer(1000/f_updateRate,t_e->{
				try{
					m_Update();
				}catch(bb_std_lang.ErrorException t_error){
					if(t_error.getMessage().length()!=0){
						System.err.println(t_error.getMessage());
						System.exit(1);
					}
					System.exit(0);
				}
				t_panel.repaint();
			}).start();
		});
		return 0;
	}
}
