// Stand-in for the game-account SDK's error for a call before a successful init.
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
