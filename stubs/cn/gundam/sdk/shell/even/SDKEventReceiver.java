// Stand-in for the game-account SDK's event receiver: its @Subscribe methods take the SDK's answers.
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
