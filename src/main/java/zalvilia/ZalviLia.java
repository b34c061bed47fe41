/*
 * Static helpers that append fixed runs of line, move and close commands to a Compose PathBuilder,
 * so vector icon code can share repeated command sequences. Commands go out in parameter order;
 * PathBuilder calls ending in To take absolute coordinates, those ending in Relative take offsets
 * from the current point, whatever the parameter is called. The two create methods start a new
 * builder at a moveTo point and return it for more appending; the three List methods close the
 * subpath and return getNodes(); the void methods just extend the caller's builder.
 */
package zalvilia;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

// Reusable PathBuilder command sequences
public abstract class ZalviLia {

    /**
     * Absolute x, relative dy, absolute x, absolute y. From (0,0) with (4,2,1,9) the pen visits
     * (4,0), (4,2), (1,2), (1,9).
     */
    public static void appendHorizontalVerticalSteps(PathBuilder pathBuilder, float horizontalTo, float dy1, float horizontalTo2, float dy2) {
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineTo(horizontalTo2);
        pathBuilder.verticalLineTo(dy2);
    }

    /**
     * First value is an absolute x; the diagonal and final horizontal step are offsets from the
     * point reached.
     */
    public static void appendHorizontalDiagonalSteps(PathBuilder pathBuilder, float horizontalTo, float dx, float dy, float horizontalRel) {
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineToRelative(horizontalRel);
    }

    /**
     * Only the middle point is absolute: (horizontalTo, verticalTo2) is a fixed coordinate, while
     * the vertical and final horizontal steps are offsets.
     */
    public static void appendVerticalDiagonalSteps(PathBuilder pathBuilder, float verticalRel1, float horizontalTo, float verticalTo2, float horizontalRel) {
        pathBuilder.verticalLineToRelative(verticalRel1);
        pathBuilder.lineTo(horizontalTo, verticalTo2);
        pathBuilder.horizontalLineToRelative(horizontalRel);
    }

    /**
     * Absolute y, then a horizontal offset, then a diagonal offset measured from that new point.
     */
    public static void appendVerticalHorizontalDiagonal(PathBuilder pathBuilder, float verticalTo, float horizontalRel1, float dx, float dy) {
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineToRelative(horizontalRel1);
        pathBuilder.lineToRelative(dx, dy);
    }

    /**
     * Starts a fresh builder; only the vertical step is relative. (2,3,10,5,2) gives (2,3),
     * (10,3), (10,8), (2,8), leaving the subpath open for further calls.
     */
    public static PathBuilder createHorizontalVerticalPath(float moveX, float moveY, float horizontalTo, float vertRel, float horizontalRelClose) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineToRelative(vertRel);
        pathBuilder.horizontalLineTo(horizontalRelClose);
        return pathBuilder;
    }

    /**
     * Despite its name, horizontalRel2 is an absolute x. From (2,8) with (1,-5,2): (3,8), (3,3),
     * (2,3), then close back to the subpath start and return the nodes.
     */
    public static List closeHorizontalVerticalPath(PathBuilder pathBuilder, float horizontalRel, float verticalRel, float horizontalRel2) {
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineToRelative(verticalRel);
        pathBuilder.horizontalLineTo(horizontalRel2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * verticalRel is an absolute y and verticalTo an offset. From (0,0) with (4,3,2,0): (0,4),
     * (3,4), (3,6), (0,6), then close.
     */
    public static List closeVerticalHorizontalPath(PathBuilder pathBuilder, float verticalRel, float horizontalRel, float verticalTo, float horizontalTo) {
        pathBuilder.verticalLineTo(verticalRel);
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineToRelative(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Same absolute-relative-absolute pattern as the tail of createHorizontalVerticalPath, but
     * closes the subpath and returns nothing, so more subpaths can follow.
     */
    public static void closeHorizontalVerticalShape(PathBuilder pathBuilder, float horizontalTo, float verticalRel, float horizontalTo2) {
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineToRelative(verticalRel);
        pathBuilder.horizontalLineTo(horizontalTo2);
        pathBuilder.close();
    }

    /**
     * close() must come before moveTo, or the previous subpath stays open. With (5,1,7,3) the pen
     * jumps to (5,1), then (5,7), then (8,7).
     */
    public static void closeAndMoveVerticalHorizontal(PathBuilder pathBuilder, float moveX, float moveY, float verticalTo, float horizontalRel) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineToRelative(horizontalRel);
    }

    /**
     * Like createHorizontalVerticalPath but the vertical step is absolute too; (2,3,10,8,2) yields
     * the same corners (2,3), (10,3), (10,8), (2,8).
     */
    public static PathBuilder createHorizontalVerticalPathAbsolute(float moveX, float moveY, float horizontalTo, float verticalTo, float horizontalTo2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo2);
        return pathBuilder;
    }

    /**
     * Vertical offset, diagonal offset (horizontalRel, verticalRel2), absolute y, then close and
     * return the node list.
     */
    public static List closeVerticalDiagonalPath(PathBuilder pathBuilder, float verticalRel, float horizontalRel, float verticalRel2, float verticalTo) {
        pathBuilder.verticalLineToRelative(verticalRel);
        pathBuilder.lineToRelative(horizontalRel, verticalRel2);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * All three targets are absolute coordinates, so the result does not depend on the current
     * point's position.
     */
    public static void appendHorizontalVerticalHorizontal(PathBuilder pathBuilder, float horizontalTo, float verticalTo, float horizontalTo2) {
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo2);
    }

    /**
     * All three steps are offsets, so the same shape is drawn wherever the current point lies.
     */
    public static void appendHorizontalDiagonalVertical(PathBuilder pathBuilder, float horizontalRel1, float dx, float dy, float verticalRel) {
        pathBuilder.horizontalLineToRelative(horizontalRel1);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(verticalRel);
    }

    /**
     * The diagonal is an offset; the vertical and horizontal targets after it are absolute.
     */
    public static void appendDiagonalVerticalHorizontal(PathBuilder pathBuilder, float dx, float dy, float verticalTo, float horizontalTo) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
    }

    /**
     * Finishes the current subpath at an absolute y, closes it, then opens a new subpath at
     * (moveX, moveY) and draws down to verticalTo2.
     */
    public static void closeAndStartVerticalLine(PathBuilder pathBuilder, float verticalTo, float moveX, float moveY, float verticalTo2) {
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(verticalTo2);
    }

    /**
     * Same commands as closeVerticalDiagonalPath, but leaves the builder to the caller instead of
     * returning nodes.
     */
    public static void closeVerticalDiagonalShape(PathBuilder pathBuilder, float verticalRel, float horizontalRel, float verticalRel2, float verticalTo) {
        pathBuilder.verticalLineToRelative(verticalRel);
        pathBuilder.lineToRelative(horizontalRel, verticalRel2);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.close();
    }

    /**
     * Three absolute targets, then a final horizontal offset from the last point.
     */
    public static void appendVerticalHorizontalVerticalRelative(PathBuilder pathBuilder, float verticalTo, float horizontalTo, float verticalTo2, float horizontalRel) {
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineTo(verticalTo2);
        pathBuilder.horizontalLineToRelative(horizontalRel);
    }

    /**
     * (horizontalTo2, verticalTo) is one absolute point; the first and last horizontal targets are
     * absolute x values.
     */
    public static void appendHorizontalDiagonalHorizontal(PathBuilder pathBuilder, float horizontalTo, float horizontalTo2, float verticalTo, float horizontalTo3) {
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.lineTo(horizontalTo2, verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo3);
    }

    /**
     * Every step is an offset before closing, so the shape is drawn relative to wherever the pen
     * starts.
     */
    public static void closeRelativeStepShape(PathBuilder pathBuilder, float horizontalRel, float verticalRel, float horizontalRel2, float verticalRel2) {
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineToRelative(verticalRel);
        pathBuilder.lineToRelative(horizontalRel2, verticalRel2);
        pathBuilder.close();
    }

    /**
     * dx and dy are passed to lineTo, so they name an absolute point: (6,2) draws to (6,2), not
     * six units right of the current point.
     */
    public static void closeDiagonalVerticalHorizontal(PathBuilder pathBuilder, float dx, float dy, float verticalTo, float horizontalTo) {
        pathBuilder.lineTo(dx, dy);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.close();
    }

    /**
     * One horizontal offset, then three absolute targets, then close.
     */
    public static void closeStairShape(PathBuilder pathBuilder, float horizontalRel1, float verticalTo, float horizontalTo, float verticalTo2) {
        pathBuilder.horizontalLineToRelative(horizontalRel1);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineTo(verticalTo2);
        pathBuilder.close();
    }

    /**
     * horizontalRel is an absolute x here; only the first vertical step is an offset.
     */
    public static void appendVerticalDiagonalHorizontal(PathBuilder pathBuilder, float verticalRel, float horizontalTo, float verticalTo, float horizontalRel) {
        pathBuilder.verticalLineToRelative(verticalRel);
        pathBuilder.lineTo(horizontalTo, verticalTo);
        pathBuilder.horizontalLineTo(horizontalRel);
    }

    /**
     * Line to an absolute point, drop to an absolute y, then close back to the subpath start.
     */
    public static void closeDiagonalVertical(PathBuilder pathBuilder, float dx, float dy, float verticalTo) {
        pathBuilder.lineTo(dx, dy);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.close();
    }

    /**
     * Only the first horizontal step is an offset; (dx, dy) is an absolute point and verticalRel
     * an absolute y.
     */
    public static void appendHorizontalDiagonalVerticalRelative(PathBuilder pathBuilder, float horizontalRel, float dx, float dy, float verticalRel) {
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.lineTo(dx, dy);
        pathBuilder.verticalLineTo(verticalRel);
    }

    /**
     * The third value feeds horizontalLineToRelative, so it is an x offset despite being named
     * verticalRel.
     */
    public static void appendHorizontalVerticalRelativeHorizontal(PathBuilder pathBuilder, float horizontalTo, float verticalTo, float verticalRel) {
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineToRelative(verticalRel);
    }

    /**
     * After a horizontal offset and an absolute y, (dx, dy) is an absolute point reached before
     * closing.
     */
    public static void closeHorizontalVerticalDiagonal(PathBuilder pathBuilder, float horizontalRel, float verticalTo, float dx, float dy) {
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.lineTo(dx, dy);
        pathBuilder.close();
    }

    /**
     * Horizontal offset first, then absolute y and absolute x targets.
     */
    public static void appendRelativeHorizontalVerticalHorizontal(PathBuilder pathBuilder, float horizontalRel, float verticalTo, float horizontalTo) {
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
    }

    /**
     * Two offsets followed by two absolute targets, then close.
     */
    public static void closeVerticalHorizontalStairs(PathBuilder pathBuilder, float verticalRel, float horizontalRel, float verticalTo, float horizontalTo) {
        pathBuilder.verticalLineToRelative(verticalRel);
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.close();
    }

    /**
     * All targets are absolute, alternating vertical and horizontal moves.
     */
    public static void appendVerticalHorizontalVertical(PathBuilder pathBuilder, float verticalTo, float horizontalTo, float verticalTo2) {
        pathBuilder.verticalLineTo(verticalTo);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.verticalLineTo(verticalTo2);
    }

    /**
     * verticalRel and dy form the diagonal's x and y offsets; horizontalTo is absolute before
     * close.
     */
    public static void closeHorizontalDiagonalHorizontal(PathBuilder pathBuilder, float horizontalRel, float verticalRel, float dy, float horizontalTo) {
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.lineToRelative(verticalRel, dy);
        pathBuilder.horizontalLineTo(horizontalTo);
        pathBuilder.close();
    }
}
