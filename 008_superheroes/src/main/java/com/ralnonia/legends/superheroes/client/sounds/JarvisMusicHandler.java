/*
 * Drives J.A.R.V.I.S music from static state that the client updates once per tick. tick resets
 * everything when the level changes, reads the enabled flag, playlist number and track mask from
 * the player's J.A.R.V.I.S data, and picks a track list from the fixed presets, the custom mask or
 * the local music pack. It starts one SimpleSoundInstance at a time and moves on after the sound
 * stops, waiting 30 ticks in between. applyCommand, togglePause and refreshLocalMusic change the
 * same static fields from outside the tick, and renderNowPlaying draws an overlay from them. The
 * tick logic reads currentSound, currentTitle and paused together to tell playing, paused and
 * empty-list states apart.
 */
package com.ralnonia.legends.superheroes.client.sounds;

import com.mojang.blaze3d.audio.Channel;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.superheroes.mixin.client.SoundEngineAccessor;
import com.ralnonia.legends.superheroes.mixin.client.SoundManagerAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.ChannelAccess;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * Client-side playback of J.A.R.V.I.S music through the normal game
 * music volume (SoundSource.MUSIC); vanilla music is stopped while
 * J.A.R.V.I.S music is playing.
 */
public final class JarvisMusicHandler {
	/**
	 * The second constructor stores the ResourceLocation taken from a SoundEvent, so built-in and
	 * local tracks share one type.
	 */
	private record Track(ResourceLocation soundEvent, String title) {
		private Track(SoundEvent soundEvent, String title) {
			this(soundEvent.m_11660_(), title);
		}
	}

	/**
	 * Positions matter: presets refer to tracks by index, and bit i of a custom track mask selects
	 * entry i, so reordering this list changes both.
	 */
	private static final List<Track> library = List.of(
			new Track(SoundEvents.f_12145_, "Pigstep"),
			new Track(SoundEvents.f_283910_, "Relic"),
			new Track(SoundEvents.f_184218_, "Otherside"),
			new Track(SoundEvents.f_215723_, "Five"),
			new Track(SoundEvents.f_12148_, "Wait"),
			new Track(SoundEvents.f_12140_, "Cat"),
			new Track(SoundEvents.f_12086_, "Blocks"),
			new Track(SoundEvents.f_12141_, "Chirp"),
			new Track(SoundEvents.f_12142_, "Far"),
			new Track(SoundEvents.f_12143_, "Mall"),
			new Track(SoundEvents.f_12144_, "Mellohi"),
			new Track(SoundEvents.f_12146_, "Stal"),
			new Track(SoundEvents.f_12147_, "Strad"),
			new Track(SoundEvents.f_12149_, "Ward"),
			new Track(SoundEvents.f_12085_, "Thirteen"),
			new Track(SoundEvents.f_12084_, "Eleven"));

	// Built-in modes: 0 Stark Mix, 1 Classic Jukebox, 2 Ambient Systems,
	// 3 Custom Mix, 4 Local Music Folder.
	private static final int localFilesMode = 4;

	/**
	 * Entries 0 to 2 serve playlists 0 to 2. Custom mix and local files are not in this list,
	 * which is why activeTracks checks those two modes before calling presets.get.
	 */
	private static final List<List<Track>> presets = List.of(
			tracks(0, 1, 2, 3, 4),
			tracks(5, 6, 7, 8, 9, 10, 11, 12, 13, 4),
			tracks(8, 9, 12, 10, 6));

	private static ClientLevel trackedLevel;
	private static SimpleSoundInstance currentSound;
	private static String currentTitle = "";
	/**
	 * -1 means nothing has played yet, so the first playNext moves to index 0.
	 */
	private static int trackIndex = -1;
	private static int activePlaylist = -1;
	/**
	 * -1 is a starting value that a later comparison in tick will see as a changed mask.
	 */
	private static long activeTrackMask = -1L;
	private static int startupGraceTicks;
	private static int nextTrackDelay;
	private static boolean paused;
	/**
	 * Remembers whether music was enabled on the previous tick, so turning it back on clears an
	 * old pause.
	 */
	private static boolean lastEnabled;
	/**
	 * Volatile because the refresh chain clears it from a task posted back to the client, and it
	 * guards against overlapping rescans.
	 */
	private static volatile boolean refreshingLocalMusic;

	private static List<Track> tracks(int... indices) {
		List<Track> tracks = new ArrayList<>();
		for (int index : indices) tracks.add(library.get(index));
		return List.copyOf(tracks);
	}

	private JarvisMusicHandler() {
	}

	public static void tick(Minecraft minecraft, boolean systemsBooted) {
		// A new or missing level stops the track and forgets the playlist position, pause and
		// mask.
		if (minecraft.f_91073_ != trackedLevel) {
			stopCurrent(minecraft);
			trackedLevel = minecraft.f_91073_;
			trackIndex = -1;
			activePlaylist = -1;
			activeTrackMask = -1L;
			paused = false;
			lastEnabled = false;
		}

		if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) return;

		IJarvisData data = minecraft.f_91074_.getCapability(JarvisData.CAPABILITY).orElse(null);
		boolean enabled = data != null && data.isMusicEnabled();
		if (!enabled) {
			stopCurrent(minecraft);
			paused = false;
			lastEnabled = false;
			return;
		}
		if (!lastEnabled) paused = false;
		lastEnabled = true;
		if (!systemsBooted) {
			// Systems offline: stay silent until they boot again.
			stopCurrent(minecraft);
			nextTrackDelay = 0;
			return;
		}

		// floorMod maps any stored number into 0 to 4; for example, -1 becomes 4, the local files
		// mode.
		int playlist = Math.floorMod(data.getMusicPlaylist(), 5);
		long trackMask = data.getMusicTrackMask();
		// The mask matters only for the custom mix; changing it there restarts that list from the
		// first enabled track.
		if (playlist != activePlaylist || (playlist == 3 && trackMask != activeTrackMask)) {
			// Only the empty-list pause leaves a title with no sound; clear it so the new list plays.
			if (currentSound == null && !currentTitle.isBlank()) paused = false;
			stopCurrent(minecraft);
			activePlaylist = playlist;
			activeTrackMask = trackMask;
			trackIndex = -1;
		}
		// While paused, tick returns before the vanilla music stop and before checking whether the
		// track finished.
		if (paused) return;

		// Keep vanilla music from playing over the J.A.R.V.I.S track.
		minecraft.m_91397_().m_120186_();

		// Counts down the gap that follows a finished track or a failed resume.
		if (nextTrackDelay > 0) {
			nextTrackDelay--;
			return;
		}

		if (currentSound == null) {
			playNext(minecraft, trackMask);
		} else if (startupGraceTicks > 0) {
			// SoundEngine.isActive turns true only some ticks after the start
			// call; skip the check for a beat so a fresh track is not declared
			// finished before it has loaded.
			startupGraceTicks--;
		} else if (!minecraft.m_91106_().m_120403_(currentSound)) {
			// The track ended: clear it and wait 30 ticks before playNext runs.
			currentSound = null;
			currentTitle = "";
			nextTrackDelay = 30;
		}
	}

	/** Applies a playback command: 1 next track, 2 stop, 3 restart playlist, 4 toggle pause. */
	public static void applyCommand(int command) {
		Minecraft minecraft = Minecraft.m_91087_();
		// Next keeps trackIndex, so playNext moves one step forward; stop resets the index and
		// pauses; restart resets the index and unpauses, so the first track plays on the next
		// tick.
		if (command == 1) {
			stopCurrent(minecraft);
			paused = false;
			nextTrackDelay = 0;
		} else if (command == 2) {
			stopCurrent(minecraft);
			trackIndex = -1;
			paused = true;
		} else if (command == 3) {
			stopCurrent(minecraft);
			trackIndex = -1;
			paused = false;
			nextTrackDelay = 0;
		} else if (command == 4) {
			togglePause(minecraft);
		}
	}

	public static boolean isPaused() {
		return paused;
	}

	public static void renderNowPlaying(GuiGraphics graphics) {
		Minecraft minecraft = Minecraft.m_91087_();
		// Hidden when f_91080_ is set, when there is no title, or when nothing plays and nothing
		// is paused. While paused, an empty-list message stays visible.
		if (minecraft.f_91074_ == null || minecraft.f_91080_ != null || currentTitle.isBlank() || (currentSound == null && !paused))
			return;

		int screenWidth = minecraft.m_91268_().m_85445_();
		int screenHeight = minecraft.m_91268_().m_85446_();
		String header = "Jarvis: Now Playing";
		String playlist = "(" + getPlaylistName(activePlaylist) + ")";
		int naturalWidth = Math.max(minecraft.f_91062_.m_92895_(header),
				Math.max(minecraft.f_91062_.m_92895_(currentTitle), minecraft.f_91062_.m_92895_(playlist))) + 18;
		// The box is clamped to 135–190 pixels wide and sits left of a scaled area at the right
		// edge. At 1920×1080: radarWidth 112, radarX 1654, gap 23, so a 135-wide box starts at x
		// 1496, and y is 49.
		int width = Math.max(135, Math.min(190, naturalWidth));
		float radarScale = screenHeight / 1080.0F * 0.7F;
		int radarWidth = Math.round(160 * radarScale);
		int radarX = screenWidth - radarWidth - Math.round(screenWidth * 0.08F);
		int x = Math.max(6, radarX - width - Math.max(10, Math.round(screenWidth * 0.012F)));
		int height = 41;
		int y = Math.max(8, Math.round(screenHeight * 0.045F));
		// Title and playlist are trimmed to the box's inner width, with at least 20 pixels kept.
		String visibleTitle = minecraft.f_91062_.m_92834_(currentTitle, Math.max(20, width - 16));
		String visiblePlaylist = minecraft.f_91062_.m_92834_(playlist, Math.max(20, width - 16));
		graphics.m_280509_(x, y, x + width, y + height, 0xC807202B);
		graphics.m_280509_(x, y, x + 3, y + height, 0xFF58E8FF);
		graphics.m_280656_(x + 3, x + width, y, 0xB058E8FF);
		graphics.m_280056_(minecraft.f_91062_, header, x + 8, y + 4, 0xFF8FC3CE, false);
		graphics.m_280614_(minecraft.f_91062_, net.minecraft.network.chat.Component.m_237113_(visibleTitle), x + 8, y + 16, 0xFFE8FCFF, false);
		graphics.m_280056_(minecraft.f_91062_, visiblePlaylist, x + 8, y + 28, 0xFF58E8FF, false);
	}

	public static String getNowPlayingTitle() {
		return currentTitle.isBlank() ? "STANDBY" : currentTitle;
	}

	public static String getPlaylistName(int playlist) {
		// Uses the same modulo-5 mapping as tick, so the displayed name matches the playlist that
		// is playing.
		int safePlaylist = Math.floorMod(playlist, 5);
		return switch (safePlaylist) {
			case 1 -> "CLASSIC JUKEBOX";
			case 2 -> "AMBIENT SYSTEMS";
			case 3 -> "CUSTOM MIX";
			case localFilesMode -> JarvisLocalMusicPack.getPlaylistName();
			default -> "STARK MIX";
		};
	}

	public static int getTrackCount() {
		return library.size();
	}

	public static String getTrackTitle(int index) {
		return index >= 0 && index < library.size() ? library.get(index).title() : "Unknown";
	}

	public static boolean isTrackEnabled(long trackMask, int index) {
		// Covers built-in library indices only; the bounds check also keeps the shift within the
		// 16 library bits.
		return index >= 0 && index < library.size() && (trackMask & (1L << index)) != 0L;
	}

	public static int getLocalTrackCount() {
		return JarvisLocalMusicPack.getTracks().size();
	}

	public static String getLocalTrackTitle(int index) {
		List<JarvisLocalMusicPack.LocalTrack> localTracks = JarvisLocalMusicPack.getTracks();
		return index >= 0 && index < localTracks.size() ? localTracks.get(index).title() : "Unknown";
	}

	public static void openLocalMusicFolder() {
		JarvisLocalMusicPack.openMusicFolder();
	}

	public static void refreshLocalMusic() {
		// Pauses and stops the current track first, so nothing plays a file while the pack is
		// being rewritten.
		if (refreshingLocalMusic) return;
		refreshingLocalMusic = true;
		Minecraft minecraft = Minecraft.m_91087_();
		paused = true;
		stopCurrent(minecraft);
		// The pack is prepared through this executor; then, on the client, the future from
		// m_91391_ is awaited.
		Util.m_183991_().execute(() -> {
			JarvisLocalMusicPack.refreshPack();
			// whenComplete runs whether or not that future fails, so the guard is always cleared
			// and command 3 restarts the list unpaused from its first track.
			minecraft.execute(() -> minecraft.m_91391_().whenComplete((unused, error) -> minecraft.execute(() -> {
				refreshingLocalMusic = false;
				applyCommand(3);
			})));
		});
	}

	private static void playNext(Minecraft minecraft, long trackMask) {
		List<Track> tracks = activeTracks(trackMask);
		if (tracks.isEmpty()) {
			// An empty list leaves a message as title with no sound and pauses. tick's
			// playlist-change branch recognizes this state and lifts the pause.
			currentTitle = activePlaylist == localFilesMode ? "LOCAL MUSIC FOLDER EMPTY" : "CUSTOM MIX EMPTY";
			paused = true;
			return;
		}
		// The modulo wraps and also copes with a list that shrank; trackIndex 5 with 3 tracks
		// gives 6 % 3 = 0.
		trackIndex = (trackIndex + 1) % tracks.size();
		playTrack(minecraft, tracks.get(trackIndex));
	}

	private static List<Track> activeTracks(long trackMask) {
		// Custom and local lists are rebuilt on every call, so mask edits and rescans take effect
		// on the next track.
		return activePlaylist == 3 ? customTracks(trackMask)
				: activePlaylist == localFilesMode ? localTracks() : presets.get(activePlaylist);
	}

	private static void playTrack(Minecraft minecraft, Track track) {
		minecraft.m_91397_().m_120186_();
		currentSound = new SimpleSoundInstance(track.soundEvent(), SoundSource.MUSIC, 1.0F, 1.0F,
				SoundInstance.m_235150_(), false, 0, SoundInstance.Attenuation.NONE, 0.0D, 0.0D, 0.0D, true);
		currentTitle = track.title();
		// Gives the engine 20 ticks before tick asks whether the sound is still active.
		startupGraceTicks = 20;
		minecraft.m_91106_().m_120367_(currentSound);
	}

	private static void togglePause(Minecraft minecraft) {
		// Pausing sets the flag even when no channel could be reached.
		if (!paused) {
			setChannelPaused(minecraft, true);
			paused = true;
			return;
		}

		paused = false;
		// If there is nothing to resume, the track is dropped and the zero delay lets tick start
		// the next track right away.
		if (currentSound == null || !setChannelPaused(minecraft, false)) {
			currentSound = null;
			currentTitle = "";
			nextTrackDelay = 0;
		}
	}

	/**
	 * Looks up the channel for currentSound through the accessor mixins. It returns false when
	 * there is no sound, no channel, or m_120151_ is true; otherwise it runs one of two Channel
	 * methods chosen by pause.
	 */
	private static boolean setChannelPaused(Minecraft minecraft, boolean pause) {
		if (currentSound == null) return false;
		SoundEngine soundEngine = ((SoundManagerAccessor) minecraft.m_91106_()).getSoundEngine();
		ChannelAccess.ChannelHandle channel = ((SoundEngineAccessor) soundEngine).getInstanceToChannel().get(currentSound);
		if (channel == null || channel.m_120151_()) return false;
		channel.m_120154_(pause ? Channel::m_83677_ : Channel::m_83678_);
		return true;
	}

	/**
	 * Keeps library order, not the order in which bits were set.
	 */
	private static List<Track> customTracks(long trackMask) {
		List<Track> tracks = new ArrayList<>();
		for (int i = 0; i < library.size(); i++) {
			if (isTrackEnabled(trackMask, i)) tracks.add(library.get(i));
		}
		return tracks;
	}

	private static List<Track> localTracks() {
		List<Track> tracks = new ArrayList<>();
		for (JarvisLocalMusicPack.LocalTrack track : JarvisLocalMusicPack.getTracks()) {
			tracks.add(new Track(track.soundEvent(), track.title()));
		}
		return tracks;
	}

	/**
	 * Also clears the grace period and delay, so an unpaused handler may start a new track on the
	 * very next tick.
	 */
	private static void stopCurrent(Minecraft minecraft) {
		if (currentSound != null) {
			minecraft.m_91106_().m_120399_(currentSound);
		}
		currentSound = null;
		currentTitle = "";
		startupGraceTicks = 0;
		nextTrackDelay = 0;
	}
}
