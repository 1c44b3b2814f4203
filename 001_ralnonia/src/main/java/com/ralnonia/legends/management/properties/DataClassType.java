/*
 * Describes a class together with at most one nested type parameter. It is built by parsing a name
 * such as "java.util.List<java.lang.String>" and printed back in the same shape by toString.
 */
package com.ralnonia.legends.management.properties;

public class DataClassType<C>
{

    private final Class<C> type;

    private DataClassType param;

    public DataClassType(Class<C> type)
    {
        this.type = type;
    }

    private DataClassType<C> setParam(DataClassType param)
    {
        this.param = param;
        return this;
    }

    public DataClassType getParam()
    {
        return param;
    }

    public DataClassType getParamSafe()
    {
        // Returns a new Object-typed descriptor, not a shared one, whenever no parameter is set.
        return param == null ? new DataClassType<Object>(Object.class) : param;
    }

    public Class<C> getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        String name = getType().getCanonicalName();
        if (getParam() != null)
        {
            return name + "<" + getParam() + ">";
        }
        return name;
    }

    public static DataClassType construct(String string) throws ClassNotFoundException
    {
        if (string.contains("<"))
        {
            DataClassType base = new DataClassType(Class.forName(string.substring(0, string.indexOf('<'))));
            // Strips the last character as the closing bracket, so "A<B<C>>" yields base A and
            // recurses on "B<C>".
            DataClassType param = construct(string.substring(string.indexOf('<') + 1, string.length() - 1));
            return base.setParam(param);
        }
        return new DataClassType(Class.forName(string));
    }

}
