/*
 * Describes how one declared field can be read or written by reflection: as a public field,
 * through a setter, through a getter, or through some mix of these. The constructor probes only
 * the declaring class for accessors named by PropertyNames and lets an AccessorValidator veto each
 * accessor it finds. Type information is recorded only if some access path survives. The query
 * methods then report which paths exist.
 */
package reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class PropertyInfo {

    protected  int order;
    protected  String name;
    protected  Class<?> type;
    protected Type genericType;
    protected  Field field;
    protected  Method setter;
    protected  Method getter;

    public PropertyInfo(Class<?> in_class, Field in_field, AccessorValidator in_validator) {
        name = in_field.getName();
        int mod = in_field.getModifiers();
        // Static and transient fields stop here with only the name set, so type, field and the
        // accessors stay null. The mask is STATIC plus TRANSIENT, because + binds tighter than &.
        if ((mod & Modifier.STATIC+Modifier.TRANSIENT) > 0) return; //exclude static and transient members
        if ((mod & Modifier.PUBLIC) > 0) field = in_field; //public field
        Method some_set = null;
        // getDeclaredMethod sees only methods declared on in_class itself, not inherited ones. The
        // setter must take exactly the field's type, and a failed lookup just leaves it null.
        try { some_set = in_class.getDeclaredMethod(PropertyNames.setterName(in_field.getName()), in_field.getType());
        } catch (Exception ex) {}
        if (some_set != null) setter = some_set;

        // Only primitive boolean counts here; a Boolean wrapper field is looked up under the plain
        // getter name alone.
        boolean isBooleanType = in_field.getType().equals(Boolean.TYPE);

        String getterNameToUse = isBooleanType ? PropertyNames.booleanGetterName(in_field.getName()) : PropertyNames.getterName(in_field.getName());

        Method some_get = null;
        try { some_get = in_class.getDeclaredMethod(getterNameToUse); } catch (Exception ex) {}
        if (some_get != null) getter = some_get;

        if (getter == null && isBooleanType) { // boolean fields may also use the regular getter name
            try { some_get = in_class.getDeclaredMethod(PropertyNames.getterName(in_field.getName())); } catch (Exception ex) {}
            if (some_get != null) getter = some_get;
        }
        if (field == null && getter == null && setter == null) return;
        // The validator judges only accessors, so a public field is kept whatever the validator
        // says.
        if (getter != null && !in_validator.accepts(in_field, getter)) getter = null;
        if (setter != null && !in_validator.accepts(in_field, setter)) setter = null;
        if (getter == null && setter == null && field == null) return;
        type = in_field.getType();
        genericType =  in_field.getGenericType();


    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isEnumType() {
        return type.isEnum();
    }

    public boolean hasNoAccessors() {
        return ((setter == null) && (getter == null));
    }

    public boolean isReadable() {
        return (field != null || getter != null);
    }

    public boolean isAccessible() {
        return (field != null || getter != null || setter != null);
    }

    public boolean hasReadAccess() {
        return (field != null || getter != null);
    }
}
