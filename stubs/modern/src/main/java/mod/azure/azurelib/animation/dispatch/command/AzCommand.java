// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.dispatch.command;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import mod.azure.azurelib.animation.play_behavior.AzPlayBehavior;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * A list of animation actions (play, cancel, set speed) for named controllers, sent to an
 * entity, item or block entity. Animations are not played here: sending does nothing.
 */
public class AzCommand {

    /** One action of a command. */
    public record Action(String kind, String controllerName, String animationName, String playBehavior, float value) {
        /** Runs the action on the animator's named controller; animations are not played here. */
        public void handle(mod.azure.azurelib.animation.dispatch.AzDispatchSide side, mod.azure.azurelib.animation.AzAnimator<?, ?> animator) {
        }
    }

    public static final BiConsumer<FriendlyByteBuf, AzCommand> ENCODER = (buf, command) -> {
        buf.writeVarInt(command.actions.size());
        for (Action action : command.actions) {
            buf.writeUtf(action.kind());
            buf.writeUtf(action.controllerName());
            buf.writeUtf(action.animationName());
            buf.writeUtf(action.playBehavior());
            buf.writeFloat(action.value());
        }
    };

    public static final Function<FriendlyByteBuf, AzCommand> DECODER = buf -> {
        int size = buf.readVarInt();
        List<Action> actions = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            actions.add(new Action(buf.readUtf(), buf.readUtf(), buf.readUtf(), buf.readUtf(), buf.readFloat()));
        }
        return new AzCommand(actions);
    };

    private final List<Action> actions;

    private AzCommand(List<Action> actions) {
        this.actions = List.copyOf(actions);
    }

    /** Plays the animation on the named controller the way the behaviour says. */
    /** A command that plays the animation once. */
    public static AzCommand create(String controllerName, String animationName) {
        return create(controllerName, animationName, AzPlayBehaviors.PLAY_ONCE);
    }

    public static AzCommand create(String controllerName, String animationName, AzPlayBehavior playBehavior) {
        return new AzCommand(List.of(new Action("play", controllerName, animationName, playBehavior.name(), 0F)));
    }

    public static ControllerBuilder controllerBuilder() {
        return new ControllerBuilder();
    }

    public List<Action> actions() {
        return this.actions;
    }

    public void sendForEntity(Entity entity) {
    }

    public void sendForItem(Entity entity, ItemStack itemStack) {
    }

    public void sendForBlockEntity(BlockEntity blockEntity) {
    }

    /** Builds a command of several actions, in order. */
    public static class ControllerBuilder {
        private final List<Action> actions = new ArrayList<>();

        public ControllerBuilder append(AzCommand command) {
            this.actions.addAll(command.actions);
            return this;
        }

        public ControllerBuilder cancel(String controllerName) {
            this.actions.add(new Action("cancel", controllerName, "", AzPlayBehaviors.PLAY_ONCE.name(), 0F));
            return this;
        }

        public ControllerBuilder setSpeed(String controllerName, float speed) {
            this.actions.add(new Action("speed", controllerName, "", AzPlayBehaviors.PLAY_ONCE.name(), speed));
            return this;
        }

        public ControllerBuilder setTransitionSpeed(String controllerName, float speed) {
            this.actions.add(new Action("transition_speed", controllerName, "", AzPlayBehaviors.PLAY_ONCE.name(), speed));
            return this;
        }

        public AzCommand build() {
            return new AzCommand(this.actions);
        }
    }
}
