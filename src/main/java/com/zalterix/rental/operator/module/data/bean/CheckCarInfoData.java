/*
 * Holds two CheckCarBean values, one for pickup inspection and one for return inspection. The
 * sample above shows the same photo positions for both, told apart by type 1 and 2. Either value
 * stays null until it is set.
 */
package com.zalterix.rental.operator.module.data.bean;

public class CheckCarInfoData {

    /**
     * pickImg : {"explain":"取车验车注意事项","imgs":[{"explainName":"车前45度"},{"explainName":"车后45度"},{"explainName":"左车门"},{"explainName":"右车门"}],"type":1}
     * returnImg : {"explain":"还车验车注意事项","imgs":[{"explainName":"车前45度"},{"explainName":"车后45度"},{"explainName":"左车门"},{"explainName":"右车门"}],"type":2}
     */

    private CheckCarBean pickImg;
    private CheckCarBean returnImg;

    public CheckCarBean getPickImg() {
        return pickImg;
    }

    public void setPickImg(CheckCarBean pickImg) {
        this.pickImg = pickImg;
    }

    public CheckCarBean getReturnImg() {
        return returnImg;
    }

    public void setReturnImg(CheckCarBean returnImg) {
        this.returnImg = returnImg;
    }

}
