// Stand-in for Minecraft's ActionResult: the kind of a TypedActionResult.
package net.minecraft;

/**
 * Only two kinds exist here; Minecraft also has others, such as SUCCESS and FAIL.
 */
public enum class_1269 {
    CONSUME,
    PASS
}
