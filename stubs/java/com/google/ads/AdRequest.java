package com.google.ads;

/** Stand-in for the ad service's request; this stand-in never fails one, so ErrorCode has no values. */
public class AdRequest {
	/**
	 * The ad SDK's enum lists failure causes such as NO_FILL and NETWORK_ERROR.
	 */
	public enum ErrorCode {
	}
}
