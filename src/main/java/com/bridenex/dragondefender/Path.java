package com.bridenex.dragondefender;

/**
 * Route data: a 50-slot point array, start and end coordinates, and a length.
 */
class Path {
	public PathPoint[] pathPoint = new PathPoint[50];
	public int startX;
	public int startY;
	public int endX;
	public int endY;
	public int length;

	public Path() {}
}
