/*
 * A plain, mutable pair of ints for a board cell. toString prints it as (x,y); for example,
 * PathPoint(3, 7) gives "(3,7)".
 */
package app.level;

/**
 * One cell of a board track: x is the first value given, y the second.
 */
public class PathPoint
{
    public int x;
    public int y;

    public PathPoint(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString()
    {
        return "(" + x + "," + y + ")";
    }
}
