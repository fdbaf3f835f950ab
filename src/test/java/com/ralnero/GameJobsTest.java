/*
 * Each test deletes the save and starts the game through Play. It then feeds the game clicks, keys
 * and ticks and checks the bb_ fields, the music name and the rendered frame. Since launch reads
 * the save into static state, the file must be gone first. States met: 8 loading, 0 title, 2
 * running, 5 paused, 4 dead, 7 after a trophy is won, and 6 from a title click once a trophy is
 * held.
 */
package com.ralnero;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game played screen by screen, from no save, through the device as the window drives it. */
class GameJobsTest{
	@BeforeEach
	void noSave() throws Exception{
		Files.deleteIfExists(bb_app.bb_app_stateFile);
	}

	/** Runs until the man dies; a player jumps at gaps and walls until the run is past 110 tiles. */
	static void runUntilDeath(boolean t_player){
		for(int t_i=0;t_i<5000 && bb_.bb__gamestate==2;t_i++){
			float t_x=bb_.bb__manx+bb_.bb__x;
			float t_y=bb_.bb__many+bb_.bb__y;
			// Probes a box 48 px ahead for a gap under him and a box 16 px ahead for a wall, and
			// touches to jump at either.
			if(t_player && bb_.bb__x<3520.0F && (bb_.bb__candrop(t_x+48.0F,t_y,64.0F,64.0F) || bb_.bb__blockedtoright(t_x+16.0F,t_y,64.0F,64.0F))){
				Play.touch(400,240);
			}else{
				Play.step();
			}
		}
	}

	@Test
	void launchRunsTheLoadingStagesToTheTitle(){
		Play.start();
		Play.render();
		// Before any update the first frame shows loading state 8, and the window's centre pixel
		// matches the loading image's first pixel.
		assertEquals(8,bb_.bb__gamestate);
		assertEquals(bb_.bb__loadingscreenimage.f_pixels.getRGB(0,0),Play.frame.getRGB(400,240));
		int t_updates=0;
		while(bb_.bb__gamestate!=0 && t_updates<20){
			Play.step();
			t_updates+=1;
		}
		// Loading takes exactly 11 updates to reach the title, making the images, the 129
		// snowflakes and the first level on the way.
		assertEquals(11,t_updates);
		assertNotNull(bb_.bb__bignosoundbuttonimage);
		assertEquals(129,bb__SnowFlake.g_list.size());
		assertEquals(128,bb_.bb__level[12*8192+20]&128);
		assertTrue(bb_.bb__scrollerx>0.0F,"the title was drawn");
	}

	@Test
	void aClickOnTheTitleStartsARunThatScrollsAndJumps(){
		Play.launch();
		Play.touch(400,240);
		assertEquals(2,bb_.bb__gamestate);
		assertEquals(17,bb_.bb__zombies.size());
		assertEquals("yzr.ogg",bb_audio.bb_audio_music);
		for(int t_i=0;t_i<60 && bb_.bb__jumping;t_i++){
			Play.step();
		}
		assertFalse(bb_.bb__jumping);
		assertFalse(bb_.bb__candrop(bb_.bb__manx+bb_.bb__x,bb_.bb__many+bb_.bb__y,64.0F,64.0F),"he stands on the roof");
		assertTrue(bb_.bb__x>40.0F);
		Play.touch(400,240);
		assertTrue(bb_.bb__jumping);
		assertEquals(-8.0F,bb_.bb__dy);
	}

	@Test
	void thePauseScreenButtonsAndEscape(){
		Play.launch();
		Play.touch(400,240);
		// (32, 448) is the pause button at 800x480, where window and virtual screen match one to
		// one.
		Play.touch(32,448);
		assertEquals(5,bb_.bb__gamestate);
		float t_x=bb_.bb__x;
		Play.touch(400,100);
		assertEquals(5,bb_.bb__gamestate,"a click outside the buttons");
		assertEquals(t_x,bb_.bb__x,"no scrolling while paused");
		Play.touch(470,380);
		assertFalse(bb_.bb__musicon);
		assertEquals("",bb_audio.bb_audio_music);
		Play.touch(470,380);
		assertTrue(bb_.bb__musicon);
		assertEquals("yzr.ogg",bb_audio.bb_audio_music);
		Play.touch(630,380);
		assertFalse(bb_.bb__soundon);
		Play.touch(630,380);
		assertTrue(bb_.bb__soundon);
		Play.touch(150,380);
		assertEquals(2,bb_.bb__gamestate);
		Play.step();
		assertTrue(bb_.bb__x>t_x,"resumed");
		Play.touch(32,448);
		Play.touch(310,380);
		assertEquals(0,bb_.bb__gamestate);
		assertTrue(bb_audio.bb_audio_music.startsWith("titlescreen"));
		Play.touch(400,240);
		Play.key(27);
		assertEquals(5,bb_.bb__gamestate);
		Play.key(27);
		assertEquals(0,bb_.bb__gamestate);
	}

	@Test
	void thePauseButtonWorksInAWindowOfAnySize(){
		Play.launch();
		Play.touch(400,240);
		Play.resize(1600,960);
		// At 1600x960 the scale is min(1600/800, 960/480) = 2 with no offset, so the button lies
		// at (64, 896).
		Play.touch(64,896);
		assertEquals(5,bb_.bb__gamestate);
		Play.key(27);
		Play.touch(400,240);
		Play.resize(800,600);
		// At 800x600 the scale stays min(1, 1.25) = 1 and the offset is (600-480)/2 = 60, so rows
		// 0-59 are border and the button moves to (32, 508).
		assertEquals(0,Play.frame.getRGB(400,59)&0xFFFFFF,"the border above is black");
		assertNotEquals(0,Play.frame.getRGB(400,60)&0xFFFFFF);
		Play.touch(32,508);
		assertEquals(5,bb_.bb__gamestate);
	}

	@Test
	void aRunLeftAloneEndsInDeathAndEscapeSavesThePlay() throws Exception{
		Play.launch();
		Play.touch(400,240);
		runUntilDeath(false);
		assertEquals(4,bb_.bb__gamestate);
		assertEquals(416.0F,bb_.bb__many,"he fell below the screen");
		int t_score=bb_.bb__score;
		assertTrue(t_score>0);
		Play.key(27);
		assertEquals(0,bb_.bb__gamestate);
		assertEquals(1,bb_.bb__nplays);
		assertEquals(t_score,bb_.bb__hiscore);
		// The save lists the high score, the play count and then twelve trophy flags, separated by
		// commas.
		assertEquals(t_score+",1,0,0,0,0,0,0,0,0,0,0,0,0",Files.readString(bb_app.bb_app_stateFile));
	}

	@Test
	void aRunPast100TilesWinsATrophyAndOpensTheTrophyScreen(){
		Play.launch();
		Play.touch(400,240);
		runUntilDeath(true);
		assertEquals(4,bb_.bb__gamestate);
		assertTrue(bb_.bb__score>100);
		Play.key(27);
		assertEquals(7,bb_.bb__gamestate);
		assertEquals(1,bb_.bb__trophy[0]);
		assertEquals("trophy.ogg",bb_audio.bb_audio_music);
		Play.key(27);
		assertEquals(0,bb_.bb__gamestate);
		Play.touch(400,240);
		// With a trophy held, a title click opens state 6 first and a second click starts the run.
		assertEquals(6,bb_.bb__gamestate);
		Play.touch(400,240);
		assertEquals(2,bb_.bb__gamestate);
	}

	@Test
	void escapeOnTheTitleSavesAndQuitsAndTheNextLaunchReadsItBack(){
		Play.launch();
		bb_.bb__hiscore=57;
		bb_.bb__nplays=3;
		bb_.bb__trophy[11]=1;
		Play.device.m_Key(27);
		// Escape on the title makes the update throw an ErrorException with an empty message,
		// which the window's timer treats as a normal exit.
		bb_std_lang.ErrorException t_quit=assertThrows(bb_std_lang.ErrorException.class,Play.device::m_Update);
		assertEquals("",t_quit.getMessage());
		Play.launch();
		assertEquals(57,bb_.bb__hiscore);
		assertEquals(3,bb_.bb__nplays);
		assertEquals(1,bb_.bb__trophy[11]);
		assertTrue(bb_.bb__hastrophies);
	}
}
