// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

/** A packet: written to bytes by the sender, read back from them by the receiver (a new instance). */
public interface IMessage {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
