/* Stand-in for the missing part of the cn.lanriza security SDK: the secure keyboard's PIN crypto settings (no job uses the keyboard). */
package cn.lanriza.keyboard.security;

public class UnionCommonPINCrypto {

    public UnionCommonPINCrypto(int algorithmType, String publicKey, int pinType, int fillMode) {
    }
}
