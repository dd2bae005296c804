/*
 * Mutable holder pairing an Integer code with a String label; the constructor's name argument
 * becomes label, and both fields are public.
 */
package app.binding;

public class ValueBox {
    public Integer code;
    public String label;
    public ValueBox(Integer code, String name){
        this.code = code;
        this.label = name;
    }
    public Integer getCode() {
        return code;
    }
    public String getLabel() {
        return label;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }


}
