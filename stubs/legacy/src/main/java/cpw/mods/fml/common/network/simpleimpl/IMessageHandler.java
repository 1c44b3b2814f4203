// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.network.simpleimpl;

/** Handles a received message; a reply it returns goes back to the sender. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
