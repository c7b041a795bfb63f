/*
 * Scales a shape's normalized points and paths to a target size and draws a masked bitmap on a
 * canvas. computeShapePath writes its results into outputs the caller owns: scaled points, an
 * inset fill path, an optional outline path and a transformed mask path. drawMask draws a bitmap,
 * erases everything outside a path's clip bounds and outside the path itself, can punch out a mask
 * path, and paints a background colour behind what remains. Both methods cache work in the lists
 * and rect they are given. An empty list or a zero-width rect is filled once and reused on later
 * calls, so callers must clear them when the size or shape changes.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import app.function.ObjectSupplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class PathMaskRenderer {

    // Draws the bitmap, clears everything outside the clip bounds and the shape path, then paints the background path behind the result.
    public static final void drawMask(PathMaskRenderer $this, Canvas canvas, Path path, Paint bgPaint, Rect clipRect, Bitmap maskBitmap, Matrix photoMatrix, float viewWidth, float viewHeight, int bgColor, Path clipPath, Path maskPath, ArrayList<PointF> corners) {
        // A null or recycled bitmap is skipped, because drawing a recycled bitmap throws. The
        // clearing and background passes below still run.
        boolean bitmapReady = maskBitmap != null && !maskBitmap.isRecycled();
        if (bitmapReady) {
            canvas.drawBitmap(maskBitmap, photoMatrix, bgPaint);
        }

        // A zero-width clipRect means the bounds are not yet known. The canvas is clipped to the
        // path and getClipBounds is read back into the caller's rect, which later calls then
        // reuse. For a path spanning x 10..90 and y 20..80, the rect becomes (10, 20, 90, 80).
        if (clipRect.left == clipRect.right) {
            canvas.save();
            canvas.clipPath(path);
            clipRect.set(canvas.getClipBounds());
            canvas.restore();
        }

        canvas.save();
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawARGB(0, 0, 0, 0);
        bgPaint.setColor(0xFF000000);
        bgPaint.setStyle(Paint.Style.FILL);
        // The four bands above, left of, right of and below clipRect together cover every pixel
        // outside it. With clipRect (10, 20, 90, 80) on a 100x100 view, they are y<20, x<10, x>=90
        // and y>=80.
        canvas.drawRect(0.0f, 0.0f, viewWidth, clipRect.top, bgPaint);
        canvas.drawRect(0.0f, 0.0f, clipRect.left, viewHeight, bgPaint);
        canvas.drawRect(clipRect.right, 0.0f, viewWidth, viewHeight, bgPaint);
        canvas.drawRect(0.0f, clipRect.bottom, viewWidth, viewHeight, bgPaint);
        // Only the xfermode is restored; the caller's paint keeps the changed colour and FILL
        // style after this method returns.
        bgPaint.setXfermode(null);
        canvas.restore();
        canvas.save();

        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawARGB(0, 0, 0, 0);
        bgPaint.setColor(0xFF000000);
        bgPaint.setStyle(Paint.Style.FILL);
        
        // The caller's path is switched to INVERSE_WINDING so that filling it covers everything
        // outside the shape, including the corners inside clipRect that the band pass left. The
        // old fill type is put back afterwards, so the path still fills its interior for other
        // users.
        Path.FillType oldFillType = path.getFillType();
        
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, bgPaint);
        bgPaint.setXfermode(null);
        canvas.restore();
        path.setFillType(oldFillType);

        // When maskPath is given, its inside is erased, leaving a transparent hole in the shape.
        if (maskPath != null) {
            canvas.save();
            bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawARGB(0, 0, 0, 0);
            bgPaint.setColor(0xFF000000);
            bgPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(maskPath, bgPaint);
            bgPaint.setXfermode(null);
            canvas.restore();
        }

        if (clipPath != null) {
            canvas.save();
            // DST_OVER draws the colour only where the canvas is transparent or partly so. bgColor
            // therefore fills the cleared areas inside clipPath without covering bitmap pixels
            // that are still showing.
            bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            canvas.drawARGB(0, 0, 0, 0);
            bgPaint.setColor(bgColor);
            bgPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(clipPath, bgPaint);
            bgPaint.setXfermode(null);
            canvas.restore();
        }

        // corners is filled only when it is empty, with clipRect's corners in the order top-left,
        // top-right, bottom-right, bottom-left. A list that already holds points keeps them, and
        // null skips this step.
        if (corners != null && corners.isEmpty()) {
            corners.add(new PointF(clipRect.left, clipRect.top));
            corners.add(new PointF(clipRect.right, clipRect.top));
            corners.add(new PointF(clipRect.right, clipRect.bottom));
            corners.add(new PointF(clipRect.left, clipRect.bottom));
        }
    }

    // Scales the shape's points and paths to the given size and builds the fill, transformed and outline paths.
    public static final void computeShapePath(PathMaskRenderer $this,
                                        float scaleX,
                                        float scaleY,
                                        ShapeRenderData renderData,
                                        ArrayList<PointF> targetPoints,
                                        ArrayList<PointF> scaledPoints,
                                        Path fillPathOutput,
                                        Path transformedPathOutput,
                                        Path outlinePathOutput,
                                        ArrayList<PointF> newPointsOutput,
                                        Rect boundsRectOutput,
                                        float scaleFactor,
                                        float smoothness) {

        // targetPoints is filled only when empty, by multiplying each normalized point by the
        // target size: (0.5, 0.25) with scaleX 400 and scaleY 200 becomes (200, 50). A non-empty
        // list is reused as it is, so a caller that changes the size must clear it first.
        if (targetPoints.isEmpty()) {
            Iterator<PointF> it = renderData.points.iterator();
            while (it.hasNext()) {
                PointF next = it.next();
                PointF past = next;
                float fX = scaleX * past.x;
                float fY = scaleY * past.y;
                PointF pointF = new PointF(fX, fY);
                targetPoints.add(pointF);
                HashMap<PointF, PointF> hashMap = renderData.pointMap;
                // Each scaled point is added to pointMap with the same value as its source point,
                // so the fitMode 2 and 5 branches can look up offsets by scaled points. PointF's
                // coordinate-based equals and hashCode make these lookups match by value.
                if (hashMap != null) {
                    PointF pointF2 = hashMap.get(past);
                    PointF pointF3 = pointF2;
                    HashMap<PointF, PointF> hashMap2 = renderData.pointMap;
                    hashMap2.put(pointF, pointF3);
                }
            }
        }

        // Non-empty curvePoints take priority over maskPath. transformedPathOutput is rebuilt as a
        // smooth path through the scaled curve points, and scaledPoints is cached the same way as
        // targetPoints.
        if (renderData.curvePoints != null && renderData.curvePoints.size() > 0) {
            transformedPathOutput.reset();
            if (scaledPoints.isEmpty()) {
                ArrayList<PointF> arrayList = renderData.curvePoints;
                Iterator<PointF> it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    PointF next3 = it3.next();
                    PointF past3 = next3;
                    float fX3 = scaleX * past3.x;
                    float fY3 = scaleY * past3.y;
                    PointF pointF4 = new PointF(fX3, fY3);
                    scaledPoints.add(pointF4);
                }
            }
            GeometryUtils.buildSmoothPath(transformedPathOutput, scaledPoints, smoothness);
        } else {
            // With no curve points and no maskPath, transformedPathOutput keeps whatever it held
            // before the call.
            Path mask = renderData.maskPath;
            if (mask != null) {
                transformedPathOutput.reset();
                if (renderData.maskPath != null) {
                    RectF rectF = new RectF();
                    Path path = renderData.maskPath;
                    path.computeBounds(rectF, true);
                    float fWidth = rectF.width();
                    float fHeight = rectF.height();
                    Path path2 = renderData.maskPath;
                    transformedPathOutput.set(path2);
                    Matrix matrix = new Matrix();
                    // With flipX, the path is stretched separately on each axis to fill bounds
                    // scaled by scale and the target size. Otherwise one uniform factor, the
                    // smaller axis ratio, fits it inside. For a 100x50 path with scale 1, scaleX
                    // 400 and scaleY 200, both ratios are 4, so the path becomes 400x200.
                    float f2 = renderData.flipX ? (renderData.bounds.width() * (renderData.scale * scaleX)) / fWidth : Math.min((renderData.scale * scaleY) / fHeight, (renderData.scale * scaleX) / fWidth);
                    float f = renderData.flipX ? (renderData.bounds.height() * (renderData.scale * scaleY)) / fHeight : f2;
                    matrix.postScale(f2, f);
                    transformedPathOutput.transform(matrix);
                    RectF rectF2 = new RectF();
                    int i = renderData.zoomMode;
                    transformedPathOutput.computeBounds(rectF2, true);
                    // zoomMode 1 passes the smaller side of the path's bounds to scalePathUniform,
                    // and zoomMode 2 passes width and height to scalePathToSize. Any other value
                    // keeps the matrix result. The bounds are recomputed after either call so that
                    // placement uses the final size.
                    if (i != 1) {
                        if (i == 2) {
                            GeometryUtils.scalePathToSize(transformedPathOutput, rectF2.width(), rectF2.height(), smoothness);
                            transformedPathOutput.computeBounds(rectF2, true);
                        }
                    } else {
                        GeometryUtils.scalePathUniform(transformedPathOutput, Math.min(rectF2.width(), rectF2.height()), smoothness);
                        transformedPathOutput.computeBounds(rectF2, true);
                    }
                    float fHeight2;
                    float fWidth2;
                    // fitMode 3 centres the path vertically. Its horizontal centre goes on x =
                    // scaleX when bounds.left is positive, and on x = 0 otherwise.
                    // centerHorizontal centres it on both axes and then shifts it by bounds'
                    // top-left scaled to the target size.
                    if (renderData.fitMode == 3) {
                        float fWidth3 = renderData.bounds.left > 0.0f ? scaleX - (rectF2.width() / 2) : (-rectF2.width()) / 2.0f;
                        float fHeight3 = scaleY / 2.0f;
                        fHeight2 = fHeight3 - (rectF2.height() / 2.0f);
                        fWidth2 = fWidth3;
                    } else if (renderData.centerHorizontal) {
                        fWidth2 = (scaleX / 2.0f) - (rectF2.width() / 2.0f) + (renderData.bounds.left * scaleX);
                        fHeight2 = (scaleY / 2.0f) - (rectF2.height() / 2.0f) + (renderData.bounds.top * scaleY);
                    } else {
                        // Otherwise the offset is bounds' top-left scaled to the target size, and
                        // alignLeft and alignTop each replace one axis with the centred position.
                        // For a 400-wide target, a 100-wide path with alignLeft lands at x = 150.
                        fWidth2 = renderData.bounds.left * scaleX;
                        fHeight2 = renderData.bounds.top * scaleY;
                        if (renderData.alignLeft) {
                            fWidth2 = (scaleX / 2.0f) - (rectF2.width() / 2.0f);
                        }
                        if (renderData.alignTop) {
                            fHeight2 = (scaleY / 2.0f) - (rectF2.height() / 2.0f);
                        }
                    }
                    // The translation is a second transform applied after the scale, so the offset
                    // is in target-size units and is added to wherever scaling left the path.
                    matrix.reset();
                    matrix.postTranslate(fWidth2, fHeight2);
                    transformedPathOutput.transform(matrix);
                }
            }
        }

        // A fillPath is fitted like the mask path but inside a margin. f4 is twice scaleFactor,
        // and twice f4 is taken off each dimension before scaling by renderData.scaleFactor. With
        // scaleFactor 5, renderData.scaleFactor 1, a 100x50 path and a 400x200 target, the uniform
        // factor is min((200-20)/50, (400-20)/100) = 3.6.
        if (renderData.fillPath != null) {
            RectF rectF3 = new RectF();
            Path path3 = renderData.fillPath;
            path3.computeBounds(rectF3, true);
            float fWidth4 = rectF3.width();
            float fHeight4 = rectF3.height();
            float f3 = 2;
            float f4 = scaleFactor * f3;
            Path path4 = renderData.fillPath;
            fillPathOutput.set(path4);
            Matrix matrix2 = new Matrix();
            float f6 = renderData.flipX ? (((renderData.scaleBounds.width() * scaleX) - (f3 * f4)) * renderData.scaleFactor) / fWidth4 : Math.min(((scaleY - (f3 * f4)) * renderData.scaleFactor) / fHeight4, (((scaleX - (f3 * f4)) * renderData.scaleFactor) / fWidth4));
            float f5 = renderData.flipX ? (((renderData.scaleBounds.height() * scaleY) - (f3 * f4)) * renderData.scaleFactor) / fHeight4 : f6;
            matrix2.postScale(f6, f5);
            fillPathOutput.transform(matrix2);
            RectF rectF4 = new RectF();
            int i2 = renderData.zoomMode;
            fillPathOutput.computeBounds(rectF4, true);
            if (i2 != 1) {
                if (i2 == 2) {
                    GeometryUtils.scalePathToSize(fillPathOutput, rectF4.width(), rectF4.height(), smoothness);
                    fillPathOutput.computeBounds(rectF4, true);
                }
            } else {
                GeometryUtils.scalePathUniform(fillPathOutput, Math.min(rectF4.width(), rectF4.height()), smoothness);
                fillPathOutput.computeBounds(rectF4, true);
            }
            int i3 = renderData.fitMode;
            float fWidth5;
            float fHeight5;
            // Outside fitMode 3 and 4, the path starts at scaleBounds' left edge, or, with
            // mirrored, has its right edge at scaleBounds.right. It is then nudged inward by f4
            // divided by the scale factor (10 / 3.6, about 2.8, in the example above). centerX and
            // centerY override either axis with the centred position.
            if (i3 != 3 && i3 != 4) {
                if (renderData.mirrored) {
                    fWidth5 = (renderData.scaleBounds.right * scaleX) - rectF4.width() - (f4 / f6);
                } else {
                    fWidth5 = (renderData.scaleBounds.left * scaleX) + (f4 / f6);
                }
                fHeight5 = (f4 / f5) + (renderData.scaleBounds.top * scaleY);
                if (renderData.centerX) {
                    fWidth5 = (scaleX / 2.0f) - (rectF4.width() / 2.0f);
                }
                if (renderData.centerY) {
                    fHeight5 = (scaleY / 2.0f) - (rectF4.height() / 2.0f);
                }
            } else {
                // fitMode 3 and 4 centre the path in the target area; f3 is 2 here.
                fWidth5 = (scaleX / f3) - (rectF4.width() / f3);
                fHeight5 = (scaleY / f3) - (rectF4.height() / f3);
            }
            matrix2.reset();
            matrix2.postTranslate(fWidth5, fHeight5);
            fillPathOutput.transform(matrix2);
            // With a fillPath, newPointsOutput ends up empty and outlinePathOutput is not touched.
            newPointsOutput.clear();
        } else {
            // Without a fillPath, the fill path is built from an inset copy of targetPoints that
            // depends on fitMode; arrayList2 collects those inset points.
            ArrayList<PointF> arrayList2 = new ArrayList<>();
            if (renderData.fitMode == 1) {
                int i4;
                // Picks the inner point with the smallest x when the shape touches the top-left, else the one with the largest x.
                if (renderData.innerBounds.left == 0.0f && renderData.innerBounds.top == 0.0f) {
                    int size = renderData.points.size();
                    // f7 starts at 1, and only points strictly inside the unit square are
                    // considered, so when none qualify the index stays 0.
                    float f7 = 1.0f;
                    int i5 = 0;
                    for (int i6 = 0; i6 < size; i6++) {
                        Object obj = renderData.points.get(i6);
                        PointF pointF5 = (PointF) obj;
                        if (pointF5.x > 0.0f && pointF5.x < 1.0f && pointF5.y > 0.0f && pointF5.y < 1.0f && pointF5.x < f7) {
                            f7 = pointF5.x;
                            i5 = i6;
                        }
                    }
                    i4 = i5;
                } else {
                    int size2 = renderData.points.size();
                    float f8 = 0.0f;
                    int i7 = 0;
                    for (int i8 = 0; i8 < size2; i8++) {
                        Object obj2 = renderData.points.get(i8);
                        PointF pointF6 = (PointF) obj2;
                        if (pointF6.x > 0.0f && pointF6.x < 1.0f && pointF6.y > 0.0f && pointF6.y < 1.0f && pointF6.x > f8) {
                            f8 = pointF6.x;
                            i7 = i8;
                        }
                    }
                    i4 = i7;
                }
                // The index found in renderData.points is used on targetPoints, which match it
                // position for position when the first loop built them. The previous and next
                // neighbours wrap around the ends of the list.
                PointF pointF8 = targetPoints.get(i4);
                PointF pointF10 = targetPoints.get(i4 > 0 ? i4 - 1 : targetPoints.size() - 1);
                PointF pointF12 = targetPoints.get(i4 < targetPoints.size() + (-1) ? i4 + 1 : 0);
                Iterator<PointF> it9 = targetPoints.iterator();
                while (it9.hasNext()) {
                    PointF next9 = it9.next();
                    PointF pointF13 = next9;
                    PointF pointF14 = new PointF();
                    // On each axis, a point takes twice scaleFactor when it lies on the pivot's
                    // side facing an innerBounds edge at 0 or 1, and scaleFactor otherwise. With
                    // scaleFactor 5, innerBounds.left 0 and a point left of the pivot, f9 is 10.
                    boolean z2 = renderData.innerBounds.left == 0.0f && pointF13.x < pointF8.x || renderData.innerBounds.right == 1.0f && pointF13.x >= pointF8.x;
                    boolean z3 = renderData.innerBounds.top == 0.0f && pointF13.y < pointF8.y || renderData.innerBounds.bottom == 1.0f && pointF13.y >= pointF8.y;
                    float f9 = z2 ? 2 * scaleFactor : scaleFactor;
                    float f10 = z3 ? 2 * scaleFactor : scaleFactor;
                    // The inset is set only when the pivot's two neighbours share an x. Each point
                    // then shifts horizontally toward the pivot's x by f9. A point exactly at the
                    // pivot's x moves right when the previous neighbour is left of the pivot, and
                    // left otherwise.
                    if (pointF10.x == pointF12.x) {
                        if (pointF10.x < pointF8.x) {
                            pointF14.x = pointF13.x <= pointF8.x ? pointF13.x + f9 : pointF13.x - f9;
                        } else {
                            pointF14.x = pointF13.x < pointF8.x ? pointF13.x + f9 : pointF13.x - f9;
                        }
                        // These comparisons are by reference, which matches because the pivot and
                        // its neighbours were taken from targetPoints itself. The neighbours move
                        // vertically away from the pivot's y by scaleFactor, the pivot keeps its
                        // y, and every other point moves toward it by f10.
                        if (pointF13 == pointF10 || pointF13 == pointF12 || pointF13 == pointF8) {
                            if (pointF13 == pointF10 || pointF13 == pointF12) {
                                pointF14.y = pointF13.y < pointF8.y ? pointF13.y - scaleFactor : pointF13.y + scaleFactor;
                            } else {
                                pointF14.y = pointF13.y;
                            }
                        } else {
                            pointF14.y = pointF13.y < pointF8.y ? pointF13.y + f10 : pointF13.y - f10;
                        }
                    }
                    arrayList2.add(pointF14);
                }
            } else if (renderData.fitMode == 2 && renderData.pointMap != null) {
                // fitMode 2 shifts each point by its pointMap value times scaleFactor: (200, 50)
                // with value (1, -1) and scaleFactor 5 becomes (205, 45). Every target point needs
                // a map entry, or reading its x throws NullPointerException.
                Iterator<PointF> it11 = targetPoints.iterator();
                while (it11.hasNext()) {
                    PointF next11 = it11.next();
                    PointF pointF20 = next11;
                    HashMap<PointF, PointF> hashMap3 = renderData.pointMap;
                    PointF pointF21 = hashMap3.get(pointF20);
                    PointF pointF22 = pointF21;
                    PointF pointF23 = new PointF(pointF20.x + (pointF22.x * scaleFactor), pointF20.y + (pointF22.y * scaleFactor));
                    arrayList2.add(pointF23);
                }
            } else if (renderData.fitMode == 5 && renderData.pointMap != null) {
                ArrayList<PointF> arrayList3 = new ArrayList<>();
                // With scaleFactor 0, the scaled points are used unchanged and the line
                // intersections are skipped.
                if (scaleFactor == 0.0f) {
                    arrayList3.addAll(targetPoints);
                } else {
                    ArrayList<PointF> arrayList4 = GeometryUtils.copyPoints(targetPoints);
                    int i9 = 0;
                    // Each vertex is moved by intersecting its two edges, to the previous and the
                    // next point, with wrapping at the ends. Each edge is first shifted sideways
                    // by this vertex's pointMap offset times scaleFactor: the x part for the edge
                    // to the previous point and the y part for the edge to the next.
                    for (PointF pointF24 : targetPoints) {
                        PointF pointF25 = pointF24;
                        // notInCopy stays true unless this same PointF instance appears in the
                        // list returned by copyPoints; its negation is passed as both flags to
                        // isValidIntersection.
                        boolean notInCopy = true;
                        Iterator<PointF> it12 = arrayList4.iterator();
                        while (true) {
                            if (!it12.hasNext()) {
                                break;
                            }
                            PointF next12 = it12.next();
                            if (pointF25 == next12) {
                                notInCopy = false;
                                break;
                            }
                        }
                        int prevIndex = i9 == 0 ? targetPoints.size() - 1 : i9 - 1;
                        int nextIndex = i9 == targetPoints.size() - 1 ? 0 : i9 + 1;
                        Object obj3 = targetPoints.get(prevIndex);
                        PointF pointF26 = (PointF) obj3;
                        Object obj4 = targetPoints.get(nextIndex);
                        PointF pointF27 = (PointF) obj4;
                        HashMap<PointF, PointF> hashMap4 = renderData.pointMap;
                        PointF pointF28 = hashMap4.get(pointF25);
                        PointF pointF29 = pointF28;
                        float f11 = scaleFactor * pointF29.x;
                        float f12 = scaleFactor * pointF29.y;
                        double[] dArrLineCoefficients3 = GeometryUtils.lineCoefficients(pointF25, pointF26);
                        double[] dArrLineCoefficients4 = GeometryUtils.lineCoefficients(pointF25, pointF27);
                        // Constant terms of both edge lines shifted by the offset in either direction.
                        double norm3 = Math.sqrt((dArrLineCoefficients3[1] * dArrLineCoefficients3[1]) + (dArrLineCoefficients3[0] * dArrLineCoefficients3[0]));
                        double plusC3 = (f11 * norm3) - dArrLineCoefficients3[2];
                        double norm4 = Math.sqrt((dArrLineCoefficients4[1] * dArrLineCoefficients4[1]) + (dArrLineCoefficients4[0] * dArrLineCoefficients4[0]));
                        double plusC4 = (f12 * norm4) - dArrLineCoefficients4[2];
                        double minusC3 = (-f11 * norm3) - dArrLineCoefficients3[2];
                        double minusC4 = (-f12 * norm4) - dArrLineCoefficients4[2];
                        // The four candidates pair the shifts of the two edges in the order (+,+),
                        // (+,-), (-,+), (-,-). The first candidate that isValidIntersection
                        // accepts becomes the new vertex.
                        PointF pointF30 = GeometryUtils.intersectLines(dArrLineCoefficients3[0], dArrLineCoefficients3[1], plusC3, dArrLineCoefficients4[0], dArrLineCoefficients4[1], plusC4);
                        PointF pointF31 = GeometryUtils.intersectLines(dArrLineCoefficients3[0], dArrLineCoefficients3[1], plusC3, dArrLineCoefficients4[0], dArrLineCoefficients4[1], minusC4);
                        PointF pointF32 = GeometryUtils.intersectLines(dArrLineCoefficients3[0], dArrLineCoefficients3[1], minusC3, dArrLineCoefficients4[0], dArrLineCoefficients4[1], plusC4);
                        PointF pointF33 = GeometryUtils.intersectLines(dArrLineCoefficients3[0], dArrLineCoefficients3[1], minusC3, dArrLineCoefficients4[0], dArrLineCoefficients4[1], minusC4);
                        boolean inList = !notInCopy;
                        Object it13 = pointF30;
                        if (!GeometryUtils.isValidIntersection(dArrLineCoefficients3, dArrLineCoefficients4, pointF26, pointF27, pointF30, inList, inList)) {
                            if (GeometryUtils.isValidIntersection(dArrLineCoefficients3, dArrLineCoefficients4, pointF26, pointF27, pointF31, inList, inList)) {
                                it13 = pointF31;
                            } else if (GeometryUtils.isValidIntersection(dArrLineCoefficients3, dArrLineCoefficients4, pointF26, pointF27, pointF32, inList, inList)) {
                                it13 = pointF32;
                            } else {
                                it13 = GeometryUtils.isValidIntersection(dArrLineCoefficients3, dArrLineCoefficients4, pointF26, pointF27, pointF33, inList, inList) ? pointF33 : null;
                            }
                        }
                        ObjectSupplier objectSupplierCompose2 = new ObjectSupplier(16);
                        // When no candidate is accepted, the point comes from the ObjectSupplier
                        // instead, and it must not be null.
                        if (it13 == null) {
                            it13 = objectSupplierCompose2.get();
                            Objects.requireNonNull(it13, "supplier.get()");
                        }
                        arrayList3.add((PointF) it13);
                        i9++;
                    }
                }
                arrayList2 = arrayList3;
            } else if (renderData.smoothCurve) {
                arrayList2 = GeometryUtils.offsetPoints(targetPoints, 0.0f, renderData.innerBounds);
            } else {
                arrayList2 = GeometryUtils.offsetPoints(targetPoints, scaleFactor, renderData.innerBounds);
            }
            // newPointsOutput is replaced by the inset points and the fill path is rebuilt from
            // them. When hasOutline is set, the outline follows the unshifted targetPoints
            // instead.
            newPointsOutput.clear();
            newPointsOutput.addAll(arrayList2);
            fillPathOutput.reset();
            GeometryUtils.buildSmoothPath(fillPathOutput, arrayList2, smoothness);
            if (renderData.hasOutline) {
                outlinePathOutput.reset();
                GeometryUtils.buildSmoothPath(outlinePathOutput, targetPoints, smoothness);
            }
        }
        // boundsRectOutput is reset to an empty rect on every call, whichever branch ran.
        boundsRectOutput.set(0, 0, 0, 0);
    }
}
