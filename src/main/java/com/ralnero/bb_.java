/*
 * Holds the game's shared state as static fields, plus the routines that fill it before play.
 * bbInit must run first: it resets every field and allocates the sound, trophy, velocity and level
 * arrays that the loaders and setup routines later write into. The loaders bring in sounds, images
 * and the saved high score and trophies. bb__setupbuildings writes a random skyline of buildings,
 * blockers and pickups into a flat tile grid. bb__candrop, bb__hitsenergydrink and
 * bb__blockedtoright then test pixel-space boxes against that grid by dividing coordinates by the
 * 32-pixel tile size.
 */
package com.ralnero;

class bb_ {
	static float bb__x, bb__y, bb__dx, bb__dy, bb__ty, bb__bx, bb__farbx, bb__by, bb__many;
	static bb_graphics_Image bb__skyimage, bb__bgimage, bb__farbgimage, bb__aircraftimage, bb__manimage, bb__starimage, bb__zombiesimage, bb__zombies1image, bb__psychozombiesimage,
		bb__buildingimage, bb__dustimage, bb__blockerimage, bb__titletextimage, bb__creditsimage, bb__notrophyimage, bb__newtrophyimage, bb__trophytextimage, bb__trophyimage, bb__distanceimage, bb__yourantextimage, bb__hiscoreimage, bb__scoreimage, bb__warningimage, bb__bigplaybuttonimage, bb__bigstopbuttonimage, bb__bigmusicbuttonimage, bb__bignomusicbuttonimage, bb__bigsoundbuttonimage, bb__bignosoundbuttonimage, bb__pausebuttonimage, bb__pausescreenimage, bb__loadingscreenimage;
	static int bb__gamestate;
	static bb_audio_Sound bb__clicksound, bb__manlandssound, bb__mandeadsound, bb__psychowarningsound, bb__powerupsound;
	static bb_audio_Sound[] bb__gruntsound, bb__zombiescreamsound;
	static int bb__activechannel;
	static float bb__lastscreamtimer;
	/**
	 * Set by bb__blockedtoright to the grid index of its upper-right probe, even when that probe
	 * finds nothing.
	 */
	static int bb__rightprobeindex;
	static boolean bb__debug;
	/**
	 * Tile grid stored row by row, index = row * 8192 + column, with 32-pixel tiles. Building
	 * tiles carry bit 128, blocker tiles (257–262) carry bit 256, and 16 marks a pickup that
	 * bb__hitsenergydrink clears to 0 when touched.
	 */
	static int[] bb__level;
	static int bb__loadingstage;
	static float bb__scrollerx, bb__speed, bb__gravity;
	/**
	 * Both are empty after bbInit and become "ogg" in bb__loadsounds; the music file names are
	 * also built from bb__soundFmt.
	 */
	static String bb__soundFmt, bb__musicFmt;
	static int bb__zombierespawnheight;
	static int bb__zombiesgonepsycho;
	static bb_stack_Stack2 bb__aircraft;
	static bb_stack_Stack bb__zombies;
	static bb_stack_Stack3 bb__newtrophies;
	static float bb__manx, bb__mytimer, bb__vty, bb__speedboost;
	static boolean bb__soundon, bb__musicon, bb__jumping;
	static int bb__score, bb__lives;
	static boolean bb__hastrophies;
	static int bb__hiscore, bb__nplays;
	static float bb__time;
	/**
	 * 8192 interleaved x/y pairs written by bb__setupfireworks; the array is sized in bbInit to
	 * match that loop.
	 */
	static float[] bb__vels;
	/**
	 * bbInit allocates 16 slots, but only indexes 0–11 are loaded, reset or checked.
	 */
	static int[] bb__trophy;
	static int bb__tileunderfeet;

	/**
	 * Builds the game object first, then initialises AdMob with the given publisher string and
	 * calls Top on it.
	 */
	public static int bbMain ( ) {
		new bb__game().g_new();
		bb_admob.bb_admob_AdMobInit("YOUR_ADMOB_PUBLISHER_ID");
		admob.Top();
		return 0;
	}

	/**
	 * Stops any playing music, then restarts the title track only when bb__musicon is true. It
	 * fills the sound arrays, so it needs the arrays bbInit allocates.
	 */
	public static int bb__loadsounds ( ) {
		bb__soundFmt = "ogg";
		bb__musicFmt = "ogg";
		bb_audio.bb_audio_StopMusic();
		if(bb__musicon) bb_audio.bb_audio_PlayMusic("titlescreen."+bb__soundFmt,1);
		bb__clicksound = bb_audio.bb_audio_LoadSound("click."+bb__soundFmt);
		bb__manlandssound = bb_audio.bb_audio_LoadSound("manlands."+bb__soundFmt);
		bb__mandeadsound = bb_audio.bb_audio_LoadSound("mandead."+bb__soundFmt);
		// Only grunt slots 0–3 and scream slot 0 are filled; the other slots of the 16-entry
		// arrays stay null.
		bb_.bb__gruntsound[0] = bb_audio.bb_audio_LoadSound("grunt0."+bb__soundFmt);
		bb_.bb__gruntsound[1] = bb_audio.bb_audio_LoadSound("grunt1."+bb__soundFmt);
		bb_.bb__gruntsound[2] = bb_audio.bb_audio_LoadSound("grunt2."+bb__soundFmt);
		bb_.bb__gruntsound[3] = bb_audio.bb_audio_LoadSound("grunt3."+bb__soundFmt);
		bb_.bb__zombiescreamsound[0] = bb_audio.bb_audio_LoadSound("zombiescream0."+bb__soundFmt);
		bb_.bb__psychowarningsound = bb_audio.bb_audio_LoadSound("psychowarning."+bb__soundFmt);
		bb_.bb__powerupsound = bb_audio.bb_audio_LoadSound("powerup."+bb__soundFmt);
		return 0;
	}

	/**
	 * Each image is loaded with the default flags; the middle argument is the frame count of the
	 * strip, for example 32 frames for the man and 128 for the building tiles.
	 */
	public static int bb__loadimages ( ) {
		bb_.bb__skyimage = bb_graphics.bb_graphics_LoadImage("sky.jpg",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__farbgimage = bb_graphics.bb_graphics_LoadImage("scroller1.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__bgimage = bb_graphics.bb_graphics_LoadImage("scroller.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__aircraftimage = bb_graphics.bb_graphics_LoadImage("aircraft.png",6,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__manimage = bb_graphics.bb_graphics_LoadImage("man1.png",32,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__starimage = bb_graphics.bb_graphics_LoadImage("star.png",4,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__zombiesimage = bb_graphics.bb_graphics_LoadImage("zombie.png",32,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__zombies1image = bb_graphics.bb_graphics_LoadImage("zombie1.png",32,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__psychozombiesimage = bb_graphics.bb_graphics_LoadImage("psychozombie.png",32,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__buildingimage = bb_graphics.bb_graphics_LoadImage("building.png",128,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__dustimage = bb_graphics.bb_graphics_LoadImage("dust.png",4,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__blockerimage = bb_graphics.bb_graphics_LoadImage("blocker.png", 6, bb_graphics_Image.g_DefaultFlags);
		bb_.bb__titletextimage = bb_graphics.bb_graphics_LoadImage("titletext.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__creditsimage = bb_graphics.bb_graphics_LoadImage("credits.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__notrophyimage = bb_graphics.bb_graphics_LoadImage("notrophy.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__newtrophyimage = bb_graphics.bb_graphics_LoadImage("newtrophymessage.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__trophytextimage = bb_graphics.bb_graphics_LoadImage("trophytext.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__trophyimage = bb_graphics.bb_graphics_LoadImage("trophies.png",16,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__distanceimage = bb_graphics.bb_graphics_LoadImage("distance.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__yourantextimage = bb_graphics.bb_graphics_LoadImage("youran_text.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__hiscoreimage = bb_graphics.bb_graphics_LoadImage("hiscore.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__scoreimage = bb_graphics.bb_graphics_LoadImage("score_numbers.png",10,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__warningimage = bb_graphics.bb_graphics_LoadImage("warning.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__pausebuttonimage = bb_graphics.bb_graphics_LoadImage("pause.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__pausescreenimage = bb_graphics.bb_graphics_LoadImage("paused.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__bigplaybuttonimage = bb_graphics.bb_graphics_LoadImage("play_big.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__bigstopbuttonimage = bb_graphics.bb_graphics_LoadImage("stop_big.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__bigmusicbuttonimage = bb_graphics.bb_graphics_LoadImage("music_big.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__bignomusicbuttonimage = bb_graphics.bb_graphics_LoadImage("nomusic_big.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__bigsoundbuttonimage = bb_graphics.bb_graphics_LoadImage("sound_big.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_.bb__bignosoundbuttonimage = bb_graphics.bb_graphics_LoadImage("nosound_big.png",1,bb_graphics_Image.g_DefaultFlags);
		return 0;
	}

	/**
	 * Each step writes one pair: a random angle in degrees, converted with D2R, sets the direction
	 * and a random length up to 1 scales it. The result is a vector inside the unit circle.
	 */
	public static int bb__setupfireworks ( ) {
		int j;
		float angle, len;
		for(j = 0; j < 16384; j = j + 2) {
			angle = bb_random.bb_random_Rnd3(360.0f);
			len = bb_random.bb_random_Rnd3(1.0f);
			// Example: angle 90 and len 0.5 give about (0, 0.5).
			bb__vels[j] = (float)Math.cos(bb_std_lang.D2R * angle) * len;
			bb__vels[j + 1] = (float)Math.sin(bb_std_lang.D2R * angle) * len;
		}
		return 0;
	}

	/**
	 * Places flakes at random points in an 800 by 480 area, then gives every flake in
	 * bb__SnowFlake.g_list a drift.
	 */
	public static int bb__setupsnowflakes ( ) {
		float sy;
		int j;
		float sx;
		// The bound is inclusive, so 129 flakes are created.
		for(j = 0; j <= 128; j = j + 1) {
			sx = bb_random.bb_random_Rnd2(0.0f,800.0f);
			sy = bb_random.bb_random_Rnd2(0.0f,480.0f);
			new bb__SnowFlake().g_new(sx,sy);
		}
		bb_list_Enumerator enumerator=bb__SnowFlake.g_list.m_ObjectEnumerator();
		bb__SnowFlake flake;
		while(enumerator.m_HasNext()){
			flake=enumerator.m_NextObject();
			// Horizontal drift is a random value between -0.1 and 0.1, set after all the positions
			// so the creation loop stays simple.
			flake.f_dx = bb_random.bb_random_Rnd2(-0.1f,0.1f);
		}
		return 0;
	}

	/**
	 * Clears trophy slots 0–11, then restores them from the saved state string if there is one.
	 */
	public static int bb__loadtrophies ( ) {
		int i;
		String s;
		String buffer[];
		for(i = 0; i <= 11; i = i + 1) {
			bb_.bb__trophy[i] = 0;
		}
		s = bb_app.bb_app_LoadState();
		// An empty string leaves the high score and play count unchanged. Otherwise the layout is
		// hiscore, play count, then 12 trophy values, comma separated. A field that is not an
		// integer makes parseInt throw, and fewer than 14 fields overruns buffer.
		if (s.length() != 0) {
			buffer = bb_std_lang.split(s,",");
			bb_.bb__hiscore = Integer.parseInt(buffer[0].trim());
			bb_.bb__nplays = Integer.parseInt(buffer[1].trim());
			bb_.bb__trophy[0]=Integer.parseInt(buffer[2].trim());
			bb_.bb__trophy[1]=Integer.parseInt(buffer[3].trim());
			bb_.bb__trophy[2]=Integer.parseInt(buffer[4].trim());
			bb_.bb__trophy[3]=Integer.parseInt(buffer[5].trim());
			bb_.bb__trophy[4]=Integer.parseInt(buffer[6].trim());
			bb_.bb__trophy[5]=Integer.parseInt(buffer[7].trim());
			bb_.bb__trophy[6]=Integer.parseInt(buffer[8].trim());
			bb_.bb__trophy[7]=Integer.parseInt(buffer[9].trim());
			bb_.bb__trophy[8]=Integer.parseInt(buffer[10].trim());
			bb_.bb__trophy[9]=Integer.parseInt(buffer[11].trim());
			bb_.bb__trophy[10]=Integer.parseInt(buffer[12].trim());
			bb_.bb__trophy[11]=Integer.parseInt(buffer[13].trim());
		}
		// Only ever sets bb__hastrophies to true, so an earlier true value survives even when
		// every loaded slot is zero.
		for(i = 0; i <= 11; i = i + 1) {
			if(bb__trophy[ i ] != 0) bb__hastrophies = true;
		}
		return 0;
	}

	/**
	 * Builds the skyline in three passes. The first pass places buildings left to right along the
	 * bottom row, the second adds edge offsets and decorations to building tiles, and the third
	 * pass stamps three-tile patterns.
	 */
	public static int bb__setupbuildings ( ) {
		int lx;
		int i;
		int buildingtype, buildingwidth;
		int ly;
		int lastheight, buildingheight, buildinggap;
		lastheight = 2;
		boolean firstbuilding = true;
		// Clears columns 0–8192 and rows 0–32 inclusive, one column past the 8192 that the
		// collision code uses.
		for (lx = 0; lx <= 8192; lx = lx + 1) {
			for (ly = 0; ly <= 32; ly = ly + 1) {
				bb__level[(ly * 8192 + lx)] = 0;
			}
		}
		lx = 0;
		ly = 32;
		for (i = 0; i <= 8192; i = i + 1) {
			// Maps 0–3 to the four building families 128, 160, 192 and 224. Every family value has
			// bit 128 set, which is what the collision tests look for.
			buildingtype = (int)bb_random.bb_random_Rnd3(4.0f);
			if(buildingtype == 0) buildingtype = 128;
			if(buildingtype == 1) buildingtype = 160;
			if(buildingtype == 2) buildingtype = 192;
			if(buildingtype == 3) buildingtype = 224;
			// Width is 10–63 tiles and height is 2–20 tiles.
			buildingwidth = (int)(10.0f + bb_random.bb_random_Rnd3(54.0f));
			buildingheight = (int)(2.0f + bb_random.bb_random_Rnd3(19.0f));
			// keep the height step from the previous building small
			if(buildingheight > (lastheight + 2)) {
				while( bb_math.bb_math_Abs(buildingheight - lastheight) > 2) {
					buildingheight = (int)(2.0f + bb_random.bb_random_Rnd3(19.0f));
				}
			}
			// Only rises are limited by the reroll above, so a drop of any size is allowed but
			// widens the gap instead. Example: lastheight 10 and height 6 meet all three
			// conditions below, giving a gap of 2 or 3 plus 3, so 5 or 6.
			buildinggap = (int)(2.0f + bb_random.bb_random_Rnd3(2.0f));
			if(buildingheight <= lastheight) buildinggap = (int)(2.0f + bb_random.bb_random_Rnd3(2.0f));
			if((buildingheight + 1) < lastheight) buildinggap = buildinggap + 1;
			if((buildingheight + 2) < lastheight) buildinggap = buildinggap + 1;
			if((buildingheight + 3) < lastheight) buildinggap = buildinggap + 1;
			// The first building is forced to 40 wide and 20 tall with no gap, so play starts on a
			// roof.
			if(firstbuilding) {
				buildingwidth = 40; buildingheight = 20; buildinggap = 0;
				firstbuilding = false;
			}
			lx = lx + buildinggap;
			if(lx >= 8192) lx = 8192;
			lastheight = buildingheight;
			// Each column is filled upward from row 31. ly is decremented before the write, so a
			// height of 20 fills rows 31 to 12, and ly is left on the roof row.
			for(int col = 1; col <=buildingwidth; col = col + 1) {
				for(int row = 1; row <=buildingheight; row = row + 1) {
					ly = ly - 1;
					bb__level[(ly * 8192 + lx)] = buildingtype;
				}
				// About 1% of interior columns (more than 3 from either side, past column 64) get
				// a two-tile blocker: the first value goes two rows above the roof and the second
				// goes directly above it.
				if(lx > 64 && col > 3 && col < (buildingwidth - 3) && bb_random.bb_random_Rnd3(1000.0f) > 990.0f) {
					int blockertype = (int)bb_random.bb_random_Rnd3(3.0f);
					if(blockertype == 0) {
						bb__level[(((ly - 2) * 8192) + lx)] = 257;
						bb__level[(((ly - 1) * 8192) + lx)] = 258;
					} else if(blockertype == 1) {
						bb__level[((ly - 2) * 8192 + lx)] = 259;
						bb__level[((ly - 1) * 8192 + lx)] = 260;
					} else if(blockertype == 2) {
						bb__level[((ly - 2) * 8192 + lx)] = 261;
						bb__level[((ly - 1) * 8192 + lx)] = 262;
					}
				} else if(lx > 32 && ((ly - 6) * 8192 + lx) > 0 && bb_random.bb_random_Rnd3(1000.0f) > 990.0f) {
					// Otherwise, about 1% of columns past 32 get a pickup five rows above the
					// roof. The index check keeps that row above zero.
					bb__level[((ly - 5) * 8192 + lx)] = 16;
				}
			// Resets to the bottom row for the next column. Reaching column 8192 ends both this
			// loop and the building loop below.
			ly = 32; lx = lx + 1;
			if(lx >= 8192) col = buildingwidth + 1;
			}
			if(lx >= 8192) i = 8192 + 1;
		}
		// Adds +1 when the tile to the left is not building, +2 when the tile to the right is not
		// building, and +3 when the tile above is not building or is a blocker. Example: the top
		// tile of a one-column 160 tower becomes 166.
		for (lx = 0; lx < 8192; lx = lx + 1) {
			for (ly = 0; ly <= 32; ly = ly + 1) {
				if((bb__level[(ly * 8192 + lx)] & 128) != 0) {
					if((bb__level[(ly * 8192 + lx - 1)] & 128) == 0) bb__level[(ly * 8192 + lx)] = bb__level[(ly * 8192) + lx] + 1;
					if((bb__level[(ly * 8192 + lx + 1)] & 128) == 0) bb__level[(ly * 8192 + lx)] = bb__level[(ly * 8192) + lx] + 2;
					if((bb__level[(((ly - 1) * 8192) + lx)] & 128) == 0 || (bb__level[(((ly - 1) * 8192) + lx)] & 256) != 0) bb__level[(ly * 8192 + lx)] = bb__level[(ly * 8192) + lx] + 3;
					// A variant is drawn for every building tile, but it is used only for about 9%
					// of the untouched interior tiles.
					int variant = (int)bb_random.bb_random_Rnd3(4.0f);
					// Only tiles still at a bare base value (interior, no edge flag) may become a
					// decoration variant, base + 6 + variant.
					if((bb__level[(ly * 8192 + lx)] == 128 || bb__level[(ly * 8192 + lx)] == 160 || bb__level[(ly * 8192 + lx)] == 192 || bb__level[(ly * 8192 + lx)] == 224) && bb_random.bb_random_Rnd3(100.0f) > 91.0f) {
						bb__level[(ly * 8192) + lx] = bb__level[(ly * 8192) + lx] + 6 + variant;
					}
				}
			}
		}
		// myrnd is drawn for every cell. Where a 160 tile has 160 on both sides, 98 stamps 174–176
		// across the three tiles and 99 stamps 174 and 176 over the left and centre tiles.
		for (lx = 0; lx <= 8192; lx = lx + 1) {
			for (ly = 0; ly <= 32; ly++) {
				int myrnd = (int)bb_random.bb_random_Rnd3(100.0f);
				if (bb__level[(ly * 8192) + lx] == 160 && bb__level[(ly * 8192) + lx + 1] == 160 && bb__level[(ly * 8192 + lx - 1)] == 160) {
					  if(myrnd == 98) {
						  bb__level[(ly * 8192) + lx - 1] = 174;
						  bb__level[(ly * 8192) + lx] = 175;
						  bb__level[(ly * 8192) + lx + 1] = 176;
					  }else if(myrnd == 99) {
						  bb__level[(ly * 8192 + lx - 1)] = 174;
						  bb__level[(ly * 8192) + lx] = 176;
					  }
				}
				// Where a 224 tile has 224 on both sides, about 1% of such cells become the
				// 238–240 triple. The random draw happens only when the three tiles match.
				if (bb__level[(((ly) * 8192) + lx)] == 224 && bb__level[(((ly) * 8192 + lx + 1))] == 224 && bb__level[(ly * 8192 + lx - 1)] == 224 && bb_random.bb_random_Rnd3(100.0f) > 98.0f) {
					bb__level[(ly * 8192 + lx - 1)] = 238;
					bb__level[(((ly) * 8192 + lx))] = 239;
					bb__level[(((ly) * 8192 + lx + 1))] = 240;
				}
			}
		}
		return 0;
	}

	/**
	 * Returns true (free to fall) outside the 262144 by 1024 pixel world. Otherwise it checks the
	 * single tile under the bottom centre of the box and returns true unless that tile has bit 128
	 * or 256.
	 */
	public static boolean bb__candrop ( float x, float y, float w, float h ) {
		if(x < 0 || (x + w) > 262144 || y < 0 || (y + h) > 1024) return true;
		// Example: x=100, y=900, w=32 and h=64 give column 116/32=3 and row 964/32=30, so index
		// 245763.
		if((bb__level[((int)(y + h) / 32 * 8192 + (int)((w / 2) + x) / 32)] & 384) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Probes six points, right edge first and then left edge, each at 25%, 50% and 75% of the
	 * height. The first one holding 16 is cleared to 0 and the method returns true, so one call
	 * consumes at most one pickup.
	 */
	public static boolean bb__hitsenergydrink ( float x, float y, float w, float h ) {
		if(bb__level[((int)(y + h * 0.25f) / 32 * 8192 + (int)(x + w) / 32)] == 16) {
			bb__level[((int)(y + h * 0.25f) / 32 * 8192 + (int)(x + w) / 32)] = 0;
			return true;
		}
		if(bb__level[((int)(y + h * 0.5f) / 32 * 8192 + (int)(x + w) / 32)] == 16) {
			bb__level[((int)(y + h * 0.5f) / 32 * 8192 + (int)(x + w) / 32)] = 0;
			return true;
		}
		if(bb__level[((int)(y + h * 0.75f) / 32 * 8192 + (int)(x + w) / 32)] == 16) {
			bb__level[((int)(y + h * 0.75f) / 32 * 8192 + (int)(x + w) / 32)] = 0;
			return true;
		}
		if(bb__level[((int)(y + h * 0.25f) / 32 * 8192 + (int)x / 32)] == 16) {
			bb__level[((int)(y + h * 0.25f) / 32 * 8192 + (int)x / 32)] = 0;
			return true;
		}
		if(bb__level[((int)(y + h * 0.5f) / 32 * 8192 + (int)x / 32)] == 16) {
			bb__level[((int)(y + h * 0.5f) / 32 * 8192 + (int)x / 32)] = 0;
			return true;
		}
		if(bb__level[((int)(y + h * 0.75f) / 32 * 8192 + (int)x / 32)] == 16) {
			bb__level[((int)(y + h * 0.75f) / 32 * 8192 + (int)x / 32)] = 0;
			return true;
		}
		return false;
	}

	/**
	 * Checks only the right edge at 25%, 50% and 75% of the height. A hit is any tile with bit 128
	 * or 256. Unlike bb__candrop, it does no world-bounds check.
	 */
	public static boolean bb__blockedtoright ( float x, float y, float w, float h ) {
		bb__rightprobeindex = (int)(y + h*0.25f) / 32 * 8192 + (int)(x + w) / 32;
		if((bb__level[((int)(y + h*0.25f) / 32 * 8192 + (int)(x + w) / 32)] & 384) != 0) return true;
		if((bb__level[((int)(y + h*0.5f) / 32 * 8192 + (int)(x + w) / 32)] & 384) != 0) return true;
		if((bb__level[((int)(y + h*0.75f) / 32 * 8192 + (int)(x + w) / 32)] & 384) != 0) return true;
		return false;
	}

	/**
	 * Picks one of three title tracks at random. The file extension comes from bb__soundFmt, so
	 * this needs bb__loadsounds to have run first.
	 */
	public static int bb__playtitlescreenmusic ( ) {
		int track;
		track = (int)bb_random.bb_random_Rnd3(3.0f);
		if(track == 0) {
		  bb_audio.bb_audio_PlayMusic("titlescreen."+bb__soundFmt,1);
		}else if(track == 1) {
		  bb_audio.bb_audio_PlayMusic("titlescreen2."+bb__soundFmt,1);
		}else if(track == 2) {
		  bb_audio.bb_audio_PlayMusic("titlescreen3."+bb__soundFmt,1);
		}
		return 0;
	}

	/**
	 * Resets every shared field to its start value and allocates the arrays that the loaders and
	 * setup routines fill. It must run before any of them.
	 */
	public static int bbInit ( ) {
		bb_graphics.bb_graphics_device = null;
		bb_input.bb_input_device = null;
		bb_audio.bb_audio_device = null;
		bb_app.bb_app_device = null;
		bb_graphics.bb_graphics_context = new bb_graphics_GraphicsContext().g_new();
		bb_graphics_Image.g_DefaultFlags = 0;
		bb_graphics.bb_graphics_renderDevice = null;
		bb_.bb__loadingscreenimage = null;
		bb_.bb__gamestate = 0;
		bb_autofit_VirtualDisplay.g_Display = null;
		bb_.bb__loadingstage = 0;
		bb_.bb__soundFmt = "";
		bb_.bb__musicFmt = "";
		bb_.bb__musicon = true;
		bb_.bb__clicksound = null;
		bb_.bb__manlandssound = null;
		bb_.bb__mandeadsound = null;
		bb_.bb__gruntsound=new bb_audio_Sound[16];
		bb_.bb__zombiescreamsound=new bb_audio_Sound[16];
		bb_.bb__psychowarningsound = null;
		bb_.bb__powerupsound = null;
		bb_.bb__skyimage = null;
		bb_.bb__farbgimage = null;
		bb_.bb__bgimage = null;
		bb_.bb__aircraftimage = null;
		bb_.bb__manimage = null;
		bb_.bb__starimage = null;
		bb_.bb__zombiesimage = null;
		bb_.bb__zombies1image = null;
		bb_.bb__psychozombiesimage = null;
		bb_.bb__buildingimage = null;
		bb_.bb__dustimage = null;
		bb_.bb__blockerimage = null;
		bb_.bb__titletextimage = null;
		bb_.bb__creditsimage = null;
		bb_.bb__notrophyimage = null;
		bb_.bb__newtrophyimage = null;
		bb_.bb__trophytextimage = null;
		bb_.bb__trophyimage = null;
		bb_.bb__distanceimage = null;
		bb_.bb__yourantextimage = null;
		bb_.bb__hiscoreimage = null;
		bb_.bb__scoreimage = null;
		bb_.bb__warningimage = null;
		bb_.bb__pausebuttonimage = null;
		bb_.bb__pausescreenimage = null;
		bb_.bb__bigplaybuttonimage = null;
		bb_.bb__bigstopbuttonimage = null;
		bb_.bb__bigmusicbuttonimage = null;
		bb_.bb__bignomusicbuttonimage = null;
		bb_.bb__bigsoundbuttonimage = null;
		bb_.bb__bignosoundbuttonimage = null;
		// A fixed seed, so unless it is reseeded, bb_random's sequence and the skyline it drives
		// repeat from this starting point.
		bb_random.bb_random_Seed = 1234;
		bb_.bb__vels=new float[16384];
		bb__SnowFlake.g_list = new bb_list_List().g_new();
		bb_.bb__trophy=new int[16];
		bb_.bb__hiscore = 0;
		bb_.bb__nplays = 0;
		bb_.bb__hastrophies = false;
		// Large enough for rows 0–32 of 8192 columns plus the extra column that bb__setupbuildings
		// clears.
		bb_.bb__level=new int[294948];
		bb_.bb__dx = 4;
		bb_.bb__x = 0;
		bb_.bb__bx = 0;
		bb_.bb__farbx = 0;
		bb_.bb__many = 0;
		bb_.bb__y = 0;
		bb_.bb__zombies = new bb_stack_Stack().g_new();
		bb_.bb__manx = 400;
		bb_.bb__soundon = true;
		bb_.bb__mytimer = 0;
		bb_.bb__dy = 2;
		bb_.bb__jumping = true;
		bb_.bb__tileunderfeet = 0;
		bb_.bb__speedboost = 0;
		bb_.bb__activechannel = 0;
		bb_.bb__rightprobeindex = 0;
		bb_.bb__lastscreamtimer = 0;
		bb_.bb__zombiesgonepsycho = 0;
		bb_.bb__score = 0;
		bb_.bb__zombierespawnheight = 0;
		bb_.bb__aircraft = new bb_stack_Stack2().g_new();
		bb_.bb__lives = 0;
		bb_.bb__time = 0;
		bb_.bb__newtrophies = new bb_stack_Stack3().g_new();
		bb_.bb__ty = 0;
		bb_.bb__vty = 0.4f;
		bb_.bb__by = 0;
		bb_.bb__debug = false;
		bb_.bb__scrollerx = 0;
		bb_.bb__speed = 0.28f;
		bb_.bb__gravity = 0.005f;
		return 0;
	}
}
