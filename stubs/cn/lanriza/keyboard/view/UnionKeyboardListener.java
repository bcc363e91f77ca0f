/* Stand-in for the missing part of the cn.lanriza security SDK: the secure keyboard's listener type (no job uses the keyboard). */
package cn.lanriza.keyboard.view;

public interface UnionKeyboardListener {
}
