/*
 * Rewrites MinecraftServer.run so every long constant 50 becomes a call to
 * ASMHooks.getMiliSecondsPerTick, which takes its value from TickRate.MILISECONDS_PER_TICK.
 */
package com.ralnonia.legends.management.asm;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class TransformerMinecraftServer extends TransformerMethodProcess
{
    public TransformerMinecraftServer()
    {
        super("net.minecraft.server.MinecraftServer", "run", "run", "()V", "()V");
    }

    @Override
	public void processMethod(MethodNode methodNode)
    {
    	InsnList oldList = methodNode.instructions;
    	InsnList newList = new InsnList();

		// Replace the hardcoded 50 ms tick length with a call returning the configurable one
		for (AbstractInsnNode currentNode : oldList.toArray())
		{
			if (currentNode instanceof LdcInsnNode)
			{
                LdcInsnNode ldcNode = (LdcInsnNode)currentNode;
                // Only LDC constants of type Long equal to 50 match; any other constant is copied
                // through unchanged.
                if (ldcNode.cst instanceof Long && ((Long)ldcNode.cst).longValue() == 50L)
                {
                	// Opcode 184 is invokestatic, and the ()J descriptor pushes a long just as the
                	// constant did, so the stack shape is unchanged.
                	newList.add(new MethodInsnNode(184, Type.getInternalName(ASMHooks.class), "getMiliSecondsPerTick", "()J", false));
                }
                else
                {
                	newList.add(currentNode);
                }
			}
			else
			{
            	newList.add(currentNode);
			}
		}
		// The method's own InsnList is emptied and refilled, so methodNode keeps the same list
		// object.
		methodNode.instructions.clear();
		methodNode.instructions.add(newList);
    }
}
