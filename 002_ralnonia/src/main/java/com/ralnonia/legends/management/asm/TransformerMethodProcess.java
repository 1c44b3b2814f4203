package com.ralnonia.legends.management.asm;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Base of the transformers that rewrite one method of one class: every method of the named class
 * whose name and descriptor match (in the name set the game runs under) goes to processMethod.
 */
public abstract class TransformerMethodProcess implements IClassTransformer
{
	private final String className;
	private final String methodName;
	private final String obfMethodName;
	private final String methodDesc;
	private final String obfMethodDesc;

	public TransformerMethodProcess(String className, String methodName, String obfMethodName, String methodDesc, String obfMethodDesc)
	{
		this.className = className;
		this.methodName = methodName;
		this.obfMethodName = obfMethodName;
		this.methodDesc = methodDesc;
		this.obfMethodDesc = obfMethodDesc;
	}

	public abstract void processMethod(MethodNode methodNode);

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		// Null bytes and classes with any other name come back as the same array, without being
		// parsed.
		if (basicClass == null || !this.className.equals(transformedName))
		{
			return basicClass;
		}
		ClassNode classNode = new ClassNode();
		new ClassReader(basicClass).accept(classNode, 0);
		String wantedName = ASMHelper.obfuscated ? this.obfMethodName : this.methodName;
		String wantedDesc = ASMHelper.obfuscated ? this.obfMethodDesc : this.methodDesc;
		// When no method matches, the class is still read and written again, with its methods
		// unchanged.
		for (MethodNode methodNode : classNode.methods)
		{
			if (methodNode.name.equals(wantedName) && methodNode.desc.equals(wantedDesc))
			{
				processMethod(methodNode);
			}
		}
		// COMPUTE_MAXS recomputes max stack and max locals after processMethod's edits. It does
		// not rebuild stack map frames, so edits must leave the existing frames valid.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		classNode.accept(writer);
		return writer.toByteArray();
	}
}
