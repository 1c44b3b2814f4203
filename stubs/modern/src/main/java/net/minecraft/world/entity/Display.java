// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/** An entity that only shows something: a block, an item or text. */
public abstract class Display extends Entity {
    protected Display(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** Shows a line of text in the world. */
    public static class TextDisplay extends Display {
        private Component text = Component.m_237119_();

        public TextDisplay(EntityType<?> type, Level level) {
            super(type, level);
        }

        private void setText(Component text) {
            this.text = text;
        }

        /** The text, as JSON under "text". */
        @Override
        protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
            if (tag.m_128441_("text")) {
                setText(Component.Serializer.fromJson(tag.m_128461_("text")));
            }
        }

        @Override
        protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
            tag.m_128359_("text", Component.Serializer.m_130703_(this.text));
        }
    }
}
