// Stand-in for the mod loader's enum: only the members this project calls.
package net.minecraftforge.client.settings;

import net.minecraft.client.Minecraft;

/** Key mappings live everywhere, only in a screen, or only in the game with no screen open. */
public enum KeyConflictContext implements IKeyConflictContext {
    UNIVERSAL {
        @Override
        public boolean isActive() {
            return true;
        }
    },
    GUI {
        @Override
        public boolean isActive() {
            return Minecraft.m_91087_().f_91080_ != null;
        }
    },
    IN_GAME {
        @Override
        public boolean isActive() {
            return !GUI.isActive();
        }
    }
}
