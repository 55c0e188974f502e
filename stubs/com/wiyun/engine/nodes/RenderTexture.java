/* Stand-in for the native engine (no registry serves it): an off-screen canvas node; nothing is drawn here. */
package com.wiyun.engine.nodes;

public class RenderTexture extends Node {
}
