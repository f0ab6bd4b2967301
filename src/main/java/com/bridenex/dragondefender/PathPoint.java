package com.bridenex.dragondefender;

/**
 * One point of a Path: a tile's centre in world pixels and the direction to the next point
 * (0 up, 1 right, 2 down, 3 left, -1 at the exit).
 */
class PathPoint {
	private int x;
	private int y;
	/**
	 * Stays 0 (up) until setDirection is called, so an unset point reads as pointing up.
	 */
	private int direction;

	public PathPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}
}
