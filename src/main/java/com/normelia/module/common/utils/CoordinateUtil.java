/*
 * Converts coordinates between WGS84 and GCJ-02. wgs84ToGcj02 is the forward step: transformLat
 * and transformLng give raw offsets for the point measured from (105, 35), and these are scaled to
 * degrees with the ellipsoid's curvature radii. Both inverse methods reuse the forward step, one
 * by a single reflection and one by bisection. Every public method returns its input unchanged
 * outside the rectangle checked by outOfChina.
 */
package com.normelia.module.common.utils;

/**
 * 坐标系转换工具类
 * 支持WGS84(GPS真实坐标)与GCJ-02(火星坐标)互转
 */
@SuppressWarnings("WeakerAccess")
public class CoordinateUtil {

    /**
     * 地球长半轴(米)
     */
    private static final double SEMI_MAJOR_AXIS = 6378245.0;

    /**
     * 地球偏心率平方
     */
    private static final double ECCENTRICITY_SQUARED = 0.00669342162296594323;

    /**
     * 圆周率
     */
    private static final double PI = Math.PI;

    /**
     * 判断坐标是否在国内范围
     *
     * @param lng 经度
     * @param lat 纬度
     * @return true:在国外, false:在国内范围内
     */
    private static boolean outOfChina(double lng, double lat) {
        // A plain rectangle in degrees, not a border test.
        return lng < 72.004 || lng > 137.8347 ||
                lat < 0.8293 || lat > 55.8271;
    }

    /**
     * 纬度转换算法
     */
    private static double transformLat(double lng, double lat) {
        double result = -100.0 + 2.0 * lng + 3.0 * lat +
                0.2 * lat * lat + 0.1 * lng * lat +
                0.2 * Math.sqrt(Math.abs(lng));
        result += (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(lat * PI) + 40.0 * Math.sin(lat / 3.0 * PI)) * 2.0 / 3.0;
        result += (160.0 * Math.sin(lat / 12.0 * PI) + 320.0 * Math.sin(lat * PI / 30.0)) * 2.0 / 3.0;
        return result;
    }

    /**
     * 经度转换算法
     */
    private static double transformLng(double lng, double lat) {
        double result = lng + 300.0 + 2.0 * lat +
                0.1 * lng * lng + 0.1 * lng * lat +
                0.1 * Math.sqrt(Math.abs(lng));
        result += (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(lng * PI) + 40.0 * Math.sin(lng / 3.0 * PI)) * 2.0 / 3.0;
        result += (150.0 * Math.sin(lng / 12.0 * PI) + 300.0 * Math.sin(lng / 30.0 * PI)) * 2.0 / 3.0;
        return result;
    }

    /**
     * WGS84(GPS)坐标转GCJ-02(火星坐标)
     *
     * @param lng WGS84经度
     * @param lat WGS84纬度
     * @return [GCJ经度, GCJ纬度]
     */
    public static double[] wgs84ToGcj02(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }

        // The polynomials are written around longitude 105 and latitude 35, so the offsets are
        // taken from that origin.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);

        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        // dLat is divided by the meridian radius a(1−e²)/(1−e²sin²φ)^1.5 and dLng by the
        // prime-vertical radius a/√(1−e²sin²φ) times cos φ. With the factor 180/π, this turns the
        // offsets into degrees.
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);

        return new double[]{lng + dLng, lat + dLat};
    }

    /**
     * GCJ-02(火星坐标)转WGS84(GPS)
     * 注：这是近似反算
     *
     * @param lng GCJ经度
     * @param lat GCJ纬度
     * @return [WGS84经度, WGS84纬度]
     */
    public static double[] gcj02ToWgs84(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }

        // Uses the offset at the GCJ point as if it were the offset at the unknown WGS point: wgs
        // ≈ gcj − (f(gcj) − gcj) = 2·gcj − f(gcj). The error grows with how much the offset
        // changes between the two points.
        double[] gcj = wgs84ToGcj02(lng, lat);
        return new double[]{lng * 2 - gcj[0], lat * 2 - gcj[1]};
    }

    /**
     * GCJ-02(火星坐标)转WGS84(GPS) - 精确算法
     * 注：二分迭代算法，精度更高但计算量大
     *
     * @param lng GCJ经度
     * @param lat GCJ纬度
     * @return [WGS84经度, WGS84纬度]
     */
    public static double[] gcj02ToWgs84Exact(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }

        double eps = 1e-9;  // 精度要求

        // 二分法逼近
        double minLat = lat - 0.01;
        double maxLat = lat + 0.01;
        double minLng = lng - 0.01;
        double maxLng = lng + 0.01;
        double tempLat;
        double tempLng;
        double[] result;

        do {
            tempLat = (minLat + maxLat) / 2;
            tempLng = (minLng + maxLng) / 2;
            result = wgs84ToGcj02(tempLng, tempLat);

            if (result[1] > lat) {
                maxLat = tempLat;
            } else {
                minLat = tempLat;
            }

            if (result[0] > lng) {
                maxLng = tempLng;
            } else {
                minLng = tempLng;
            }
        } while (Math.abs(result[0] - lng) > eps || Math.abs(result[1] - lat) > eps);

        return new double[]{tempLng, tempLat};
    }

}
