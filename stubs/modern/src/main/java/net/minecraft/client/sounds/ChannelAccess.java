// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

import java.util.function.Consumer;

import com.mojang.blaze3d.audio.Channel;

/** The channels of the sounds now playing. */
public class ChannelAccess {
    /** The handle of one playing sound's channel. */
    public static class ChannelHandle {
        private Channel channel = new Channel();

        /** isStopped: true once the channel is released */
        public boolean m_120151_() {
            return this.channel == null;
        }

        /** execute: runs the task on the channel while it is held */
        public void m_120154_(Consumer<Channel> task) {
            if (this.channel != null) {
                task.accept(this.channel);
            }
        }
    }
}
