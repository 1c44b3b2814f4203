// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/** Makes the renderer of an entity type. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What renderers are made with. */
    class Context {
        public Context() {
        }

        public Context(EntityRenderDispatcher entityRenderDispatcher, ItemRenderer itemRenderer,
                net.minecraft.client.renderer.block.BlockRenderDispatcher blockRenderDispatcher,
                net.minecraft.client.renderer.ItemInHandRenderer itemInHandRenderer,
                net.minecraft.server.packs.resources.ResourceManager resourceManager,
                net.minecraft.client.model.geom.EntityModelSet modelSet, net.minecraft.client.gui.Font font) {
            // Every argument but the item-in-hand renderer is dropped here, whereas the game's
            // context keeps each one for its getters.
            this.itemInHandRenderer = itemInHandRenderer;
        }

        /** bakeLayer */
        public net.minecraft.client.model.geom.ModelPart m_174023_(net.minecraft.client.model.geom.ModelLayerLocation layer) {
            return net.minecraft.client.Minecraft.m_91087_().m_167973_().m_171103_(layer);
        }

        private net.minecraft.client.renderer.ItemInHandRenderer itemInHandRenderer = new net.minecraft.client.renderer.ItemInHandRenderer();
        private final net.minecraft.client.resources.model.ModelManager modelManager = new net.minecraft.client.resources.model.ModelManager();

        /** getItemInHandRenderer */
        public net.minecraft.client.renderer.ItemInHandRenderer m_234598_() {
            return this.itemInHandRenderer;
        }

        /** getModelManager */
        public net.minecraft.client.resources.model.ModelManager m_266367_() {
            return this.modelManager;
        }
    }
}
