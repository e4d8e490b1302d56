// Stand-in for Minecraft's Formatting (text colours).
package net.minecraft;

/**
 * Only five colours exist here; Minecraft's Formatting has many more.
 */
public enum class_124 {
    field_1060, // GREEN
    field_1061, // RED
    field_1065, // GOLD
    field_1075, // AQUA
    field_1080  // GRAY
}
