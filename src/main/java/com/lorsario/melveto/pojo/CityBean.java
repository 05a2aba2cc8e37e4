/*
 * Models a four-level place tree. The root holds a list of country entries, each wrapping one
 * province, which lists its cities, each of which lists its areas. Every level below the root
 * offers getPickerViewText to label picker rows. Lists and strings stay null until set, so callers
 * walking the tree must check each level.
 */
package com.lorsario.melveto.pojo;

import java.util.List;

/**
 * Province, city and area tree read from assets/city.json for the area pickers.
 */
public class CityBean {
    private List<CountryBean> country;

    public List<CountryBean> getCountry() {
        return country;
    }

    public void setCountry(List<CountryBean> country) {
        this.country = country;
    }

    /**
     * Each entry wraps exactly one province rather than a list of them.
     */
    public static class CountryBean {
        private ProvinceBean province;

        public ProvinceBean getProvince() {
            return province;
        }

        /**
         * Guards a missing province by returning an empty label. The city and area labels, by
         * contrast, pass their name through even when it is null.
         */
        public String getPickerViewText() {
            return province == null ? "" : province.getProvinceName();
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public static class ProvinceBean {
            private List<CitiesBean> cities;
            /**
             * Codes are kept as strings, so they compare and sort as text rather than as numbers.
             */
            private String provinceCode;
            private String provinceName;

            public List<CitiesBean> getCities() {
                return cities;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setCities(List<CitiesBean> cities) {
                this.cities = cities;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            /**
             * Nested three levels deep, so outside code names it
             * CityBean.CountryBean.ProvinceBean.CitiesBean.
             */
            public static class CitiesBean {
                private List<AreasBean> areas;
                private String cityCode;
                private String cityName;

                public List<AreasBean> getAreas() {
                    return areas;
                }

                public String getCityCode() {
                    return cityCode;
                }

                public String getCityName() {
                    return cityName;
                }

                /**
                 * Returns cityName unchanged, null included.
                 */
                public String getPickerViewText() {
                    return cityName;
                }

                public void setAreas(List<AreasBean> areas) {
                    this.areas = areas;
                }

                public void setCityCode(String cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                /**
                 * The leaf level; it holds no further list.
                 */
                public static class AreasBean {
                    private String areaCode;
                    private String areaName;

                    public String getAreaCode() {
                        return areaCode;
                    }

                    public String getAreaName() {
                        return areaName;
                    }

                    /**
                     * Same as getAreaName, so a null name gives a null label.
                     */
                    public String getPickerViewText() {
                        return areaName;
                    }

                    public void setAreaCode(String areaCode) {
                        this.areaCode = areaCode;
                    }

                    public void setAreaName(String areaName) {
                        this.areaName = areaName;
                    }
                }
            }
        }
    }
}
