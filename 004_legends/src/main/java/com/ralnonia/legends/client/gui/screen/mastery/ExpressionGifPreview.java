package com.ralnonia.legends.client.gui.screen.mastery;

import com.mojang.blaze3d.platform.NativeImage;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * An animated GIF shown beside a character expression on the mastery screen. Every frame is
 * decoded up front into its own texture; render picks the frame for the time since loading and
 * fits it into the given box, keeping its aspect ratio.
 */
public final class ExpressionGifPreview {
	private static int nextId;

	private final List<ResourceLocation> frames;
	private final int[] delays;
	private final int totalDelay;
	private final int width;
	private final int height;
	private final long startMillis = System.currentTimeMillis();

	private ExpressionGifPreview(List<ResourceLocation> frames, int[] delays, int width, int height) {
		this.frames = frames;
		this.delays = delays;
		int total = 0;
		for (int delay : delays) {
			total += delay;
		}
		this.totalDelay = total;
		this.width = width;
		this.height = height;
	}

	public static ExpressionGifPreview load(ResourceLocation gif) throws IOException {
		Minecraft minecraft = Minecraft.m_91087_();
		List<BufferedImage> images = new ArrayList<>();
		List<Integer> delays = new ArrayList<>();
		int width;
		int height;
		try (InputStream stream = minecraft.m_91098_().m_215595_(gif);
			 ImageInputStream input = ImageIO.createImageInputStream(stream)) {
			Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("gif");
			if (!readers.hasNext()) {
				throw new IOException("No GIF reader for " + gif);
			}
			ImageReader reader = readers.next();
			try {
				reader.setInput(input);
				int count = reader.getNumImages(true);
				if (count <= 0) {
					throw new IOException("Empty GIF: " + gif);
				}
				width = reader.getWidth(0);
				height = reader.getHeight(0);
				// Frames may cover only part of the picture, so each is drawn over the ones before.
				BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
				for (int index = 0; index < count; index++) {
					BufferedImage frame = reader.read(index);
					IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(index)
							.getAsTree("javax_imageio_gif_image_1.0");
					int left = 0;
					int top = 0;
					int delay = 10;
					IIOMetadataNode descriptor = child(root, "ImageDescriptor");
					if (descriptor != null) {
						left = Integer.parseInt(descriptor.getAttribute("imageLeftPosition"));
						top = Integer.parseInt(descriptor.getAttribute("imageTopPosition"));
					}
					IIOMetadataNode control = child(root, "GraphicControlExtension");
					if (control != null) {
						delay = Integer.parseInt(control.getAttribute("delayTime"));
					}
					Graphics2D g = canvas.createGraphics();
					g.drawImage(frame, left, top, null);
					g.dispose();
					BufferedImage copy = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
					copy.setData(canvas.getData());
					images.add(copy);
					// GIF delays are in hundredths of a second; a delay of 0 is shown as 0.1 s.
					delays.add(delay <= 0 ? 100 : delay * 10);
				}
			} finally {
				reader.dispose();
			}
		}
		List<ResourceLocation> frames = new ArrayList<>();
		int id = nextId++;
		for (int index = 0; index < images.size(); index++) {
			BufferedImage image = images.get(index);
			NativeImage nativeImage = new NativeImage(width, height, false);
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int argb = image.getRGB(x, y);
					// NativeImage takes the red and blue bytes swapped.
					nativeImage.m_84988_(x, y, (argb & 0xff00ff00) | ((argb & 0xff) << 16) | ((argb >> 16) & 0xff));
				}
			}
			ResourceLocation location = new ResourceLocation("legendsmod", "expression_gif/" + id + "/" + index);
			minecraft.m_91097_().m_118495_(location, new DynamicTexture(nativeImage));
			frames.add(location);
		}
		return new ExpressionGifPreview(frames, delays.stream().mapToInt(Integer::intValue).toArray(), width, height);
	}

	private static IIOMetadataNode child(IIOMetadataNode root, String name) {
		for (int index = 0; index < root.getLength(); index++) {
			if (root.item(index) instanceof IIOMetadataNode node && node.getNodeName().equals(name)) {
				return node;
			}
		}
		return null;
	}

	/** The frame shown at the given time since loading; the animation loops. */
	int frameAt(long elapsedMillis) {
		long time = this.totalDelay <= 0 ? 0 : elapsedMillis % this.totalDelay;
		for (int index = 0; index < this.delays.length; index++) {
			time -= this.delays[index];
			if (time < 0) {
				return index;
			}
		}
		return this.delays.length - 1;
	}

	public void render(GuiGraphics graphics, int x, int y, int boxWidth, int boxHeight) {
		if (this.frames.isEmpty()) {
			return;
		}
		// The frame is scaled to fit the box and centred in it.
		float scale = Math.min((float) boxWidth / this.width, (float) boxHeight / this.height);
		int drawWidth = Math.max(1, Math.round(this.width * scale));
		int drawHeight = Math.max(1, Math.round(this.height * scale));
		int drawX = x + (boxWidth - drawWidth) / 2;
		int drawY = y + (boxHeight - drawHeight) / 2;
		ResourceLocation frame = this.frames.get(frameAt(System.currentTimeMillis() - this.startMillis));
		graphics.m_280411_(frame, drawX, drawY, drawWidth, drawHeight, 0.0F, 0.0F, this.width, this.height,
				this.width, this.height);
	}

	/** Releases the frame textures. */
	public void close() {
		for (ResourceLocation frame : this.frames) {
			Minecraft.m_91087_().m_91097_().m_118513_(frame);
		}
	}
}
