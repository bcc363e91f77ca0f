/* Stand-in for the missing part of the cn.lanriza security SDK: secure keyboard callbacks, written from the app's callers. */
package cn.lanriza.keyboard.view;

public interface UnionKeyboardListener {

    /** Number of digits typed so far. */
    void onInputChanged(int length);

    /** The typed PIN, encrypted by the keyboard's crypto. */
    void onInputComplete(String cipherText);
}
