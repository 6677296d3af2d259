package a3nkles.tw1eak.pin5c.folder3

// An item of the data file: picture and file are paths in the assets, the file under files/.
data class Person(val name: String, val info: String, val colorIndex: Int, val picture: String, val file: String)
