// Paper stand-in.
package org.bukkit.util;

public class Vector {
    private double x, y, z;

    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vector setY(double y) { this.y = y; return this; }
    public Vector clone() { return new Vector(x, y, z); }
    public double lengthSquared() { return dot(this); }
    public double dot(Vector other) { return x * other.x + y * other.y + z * other.z; }
    public Vector normalize() { double length = Math.sqrt(lengthSquared()); x /= length; y /= length; z /= length; return this; }
    public String toString() { return x + "," + y + "," + z; }
}
