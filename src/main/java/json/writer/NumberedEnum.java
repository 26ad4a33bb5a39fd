/*
 * Lets an enum give the number JsonDataWriter writes in place of its name.
 */
package json.writer;

public interface NumberedEnum {
    int getNumber();
}
